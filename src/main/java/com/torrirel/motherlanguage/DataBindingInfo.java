/*
 * Declares an empty public class with no fields or methods.
 */
package com.torrirel.motherlanguage;

public class DataBindingInfo {
}
