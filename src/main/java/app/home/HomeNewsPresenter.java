/*
 * Declares the home-news presenter, whose one load call takes a city code.
 */
package app.home;

import app.base.ResultCallback;

import app.mvp.BasePresenter;

public interface HomeNewsPresenter extends ResultCallback, BasePresenter {
  
  void loadHomeNews(String city_code);
  
}
