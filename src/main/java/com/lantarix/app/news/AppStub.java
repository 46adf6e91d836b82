/*
 * Empty public class with no fields or methods.
 */
package com.lantarix.app.news;

public class AppStub {
}
