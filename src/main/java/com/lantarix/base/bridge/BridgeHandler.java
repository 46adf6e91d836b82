package com.lantarix.base.bridge;

/**
 * Marks a class of the base module as a bridge handler; it declares no members.
 */
public interface BridgeHandler {
}
