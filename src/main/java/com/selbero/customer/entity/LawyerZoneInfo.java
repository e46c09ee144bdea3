/*
 * Holds one link entry: title, category, link and needLogin flag.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class LawyerZoneInfo implements Serializable {
  public String title;
  public String category;
  public String link;
  public String needLogin;
}
