/*
 * Declares an empty public class with no fields or methods.
 */
package com.simple.library.utils;

public class ImageLoader {

}
