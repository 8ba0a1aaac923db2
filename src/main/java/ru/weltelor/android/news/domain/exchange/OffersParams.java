/*
 * Request input for OffersInteractor: which city to load and whether the stored offers are
 * bypassed.
 */
package ru.weltelor.android.news.domain.exchange;

public class OffersParams {

  WeltelorCity city;
  boolean forceRefresh;

  public OffersParams(WeltelorCity city, boolean forceRefresh) {
    this.city = city;
    this.forceRefresh = forceRefresh;
  }
}
