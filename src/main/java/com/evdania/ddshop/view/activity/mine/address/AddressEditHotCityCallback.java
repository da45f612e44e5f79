/*
 * Handles the hot-cities list response for an AddressEditActivity, storing the cities on it
 * through its static accessors so the region picker can offer them. A non-empty list replaces the
 * activity's list in place, creating the list first if it is still null. An empty or missing list
 * leaves the current one untouched.
 */
package com.evdania.ddshop.view.activity.mine.address;

class AddressEditHotCityCallback extends com.evdania.ddshop.di.JsonCallback<com.evdania.ddshop.bean.net.ResponseListBean<com.evdania.ddshop.bean.HotCityBean>> {

	public AddressEditHotCityCallback(com.evdania.ddshop.view.activity.mine.address.AddressEditActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(com.lzy.okgo.model.Response<com.evdania.ddshop.bean.net.ResponseListBean<com.evdania.ddshop.bean.HotCityBean>> response) {
		if (response.body().getData() != null && response.body().getData().size() > 0) {
			if (com.evdania.ddshop.view.activity.mine.address.AddressEditActivity.getHotCities(activity) == null) {
				com.evdania.ddshop.view.activity.mine.address.AddressEditActivity.setHotCities(activity,
						new java.util.ArrayList<com.evdania.ddshop.bean.HotCityBean>());
			}
			com.evdania.ddshop.view.activity.mine.address.AddressEditActivity.getHotCities(activity).clear();
			com.evdania.ddshop.view.activity.mine.address.AddressEditActivity.getHotCities(activity)
					.addAll(response.body().getData());
		}
	}

	/**
	 * The activity whose hotCities list this callback fills.
	 */
	final com.evdania.ddshop.view.activity.mine.address.AddressEditActivity activity;
}
