package com.simple.library.base;

/**
 * 发出后关闭所有页面
 */
public class BaseEvent {
}
