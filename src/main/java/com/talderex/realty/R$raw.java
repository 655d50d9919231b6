/*
 * Holds int IDs for the app's raw resources, files read as byte streams through calls such as
 * Resources.openRawResource. The 17 entries use type byte 0x0f and run from 0x0000 to 0x0010 in
 * name order.
 */
package com.talderex.realty;

public final class R$raw {
  public static final int changzhou = 0x7f0f0000;
  public static final int dalian = 0x7f0f0001;
  public static final int hagnzhou = 0x7f0f0002;
  public static final int hefei = 0x7f0f0003;
  public static final int ic_att_loushi_wb = 0x7f0f0004;
  public static final int ic_compere_code = 0x7f0f0005;
  public static final int jinan = 0x7f0f0006;
  public static final int loushi_share = 0x7f0f0007;
  public static final int nanjing = 0x7f0f0008;
  /**
   * picture_music is the only name here with no match in R$mipmap.
   */
  public static final int picture_music = 0x7f0f0009;
  public static final int shanghai = 0x7f0f000a;
  public static final int shenyang = 0x7f0f000b;
  public static final int shijiazhuang = 0x7f0f000c;
  public static final int suzhou = 0x7f0f000d;
  public static final int wuhan = 0x7f0f000e;
  public static final int wuxi = 0x7f0f000f;
  public static final int xuzhou = 0x7f0f0010;

  private R$raw() {}
}
