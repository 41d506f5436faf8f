// Stand-in for the BidMachine ads SDK's Executable; plain.
package io.bidmachine;

public interface Executable<T> {

    void execute(T t);
}
