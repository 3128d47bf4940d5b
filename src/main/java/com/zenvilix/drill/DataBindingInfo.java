/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvilix.drill;

public class DataBindingInfo {
}
