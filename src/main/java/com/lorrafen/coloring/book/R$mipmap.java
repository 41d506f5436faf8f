/*
 * Declares an empty final class in the coloring book package, with no members.
 */
package com.lorrafen.coloring.book;

public final class R$mipmap {}
