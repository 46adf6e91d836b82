/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package com.lantarix.news.model.sns;

public class Comment {
}
