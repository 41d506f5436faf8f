package aw;

/** A deferred action: a function of no arguments that gives a value when invoked. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
