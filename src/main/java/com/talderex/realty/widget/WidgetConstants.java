/*
 * Empty final class with no members.
 */
package com.talderex.realty.widget;

public final class WidgetConstants {
}
