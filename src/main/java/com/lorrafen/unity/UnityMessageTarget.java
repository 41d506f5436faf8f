package com.lorrafen.unity;

/**
 * Where Unity wants an asynchronous answer: UnitySendMessage calls methodName on the game object
 * named gameObjectName.
 */
public final class UnityMessageTarget {

    public String gameObjectName;
    public String methodName;
}
