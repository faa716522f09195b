package com.brivitra.commons.exception;

/**
 * 业务异常
 */
public class BaseException extends Exception {
}
