// Stand-in for the RenlaRix ads SDK's error type; plain.
package com.renlarix.sdk.exception;

public class BaseError extends Exception {
}
