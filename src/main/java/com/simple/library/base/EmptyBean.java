package com.simple.library.base;

/**
 * 不关心返回数据时使用
 */
public class EmptyBean {
}
