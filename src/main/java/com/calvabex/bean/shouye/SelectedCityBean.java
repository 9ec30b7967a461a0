package com.calvabex.bean.shouye;

/** 省市接口 api/service/region 的一个省及其城市（CityActivity、CityActivityTwo、SelectedCityAdapter）；城市不带区 */
public class SelectedCityBean extends HuGongZuCe {
}
