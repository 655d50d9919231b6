package com.talderex.realty.entity;

/**
 * Placeholder element of an unused list.
 */
public class Test {
}
