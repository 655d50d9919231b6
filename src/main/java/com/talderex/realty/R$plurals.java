/*
 * Holds one plural string ID, passed to Resources.getQuantityString with a count.
 */
package com.talderex.realty;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
