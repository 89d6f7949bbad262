/*
 * Shows a three-column province, city and county picker and passes the chosen beans to an
 * OnRegionSelectListener. The region tree is cached in SPUtils under the key "RegionBean" as Gson
 * JSON. When that string is empty, the tree is fetched with an empty-body POST, written to the
 * cache, and the picker is built in the response callback, so later calls skip the network. Both
 * setPicker overloads run the same steps: they flatten the tree into parallel name lists plus a
 * list of kept provinces. They differ only in that the second one attaches the picker to a
 * ViewGroup supplied by the caller.
 */
package com.torrirel.motherlanguage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.torrirel.motherlanguage.bean.RegionBean;
import com.google.gson.Gson;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static helpers; the one thing kept between calls is the SPUtils entry.
 */
public class PickerViewUtils {
    /**
     * Shows the picker over the builder's default decor view. listener must be non-null because it
     * is called on each selection. On a cache miss nothing appears until the POST reaches
     * onResult.
     */
    public static void setPicker(Context context, OnRegionSelectListener listener) {
        // The empty default makes a missing key and an empty stored value both count as a cache
        // miss.
        String regionStr = SPUtils.getInstance().getString("RegionBean", "");
        if (TextUtils.isEmpty(regionStr)) {
            HttpRequestBody httpRequestBody = new HttpRequestBody.EmptyBody();
            HttpResponse httpResponse = new HttpResponse(context, RegionBean.class) {
                @Override
                public void onResult(Object object) {
                    RegionBean bean = (RegionBean) object;
                    // The whole response is cached before the lists are built, so the next call
                    // takes the else branch and parses this JSON instead of posting again.
                    SPUtils.getInstance().put("RegionBean", new Gson().toJson(bean));

                    // The three lists are parallel: entry p of options2Items holds the city names
                    // of province p, and options3Items.get(p).get(c) holds the county names of
                    // city c in that province. This is the nested shape that
                    // OptionsPickerView.setPicker links across columns.
                    List<String> options1Items = new ArrayList<>();
                    List<List<String>> options2Items = new ArrayList<>();
                    List<List<List<String>>> options3Items = new ArrayList<>();
                    // provinces actually shown, so picker positions map back to the right bean
                    List<RegionBean.DataBean> shownData = new ArrayList<>();

                    List<RegionBean.DataBean> data = bean.getData();
                    for (int i = 0; i < data.size(); i++) {//遍历旧数据
                        List<String> cities = new ArrayList<>();
                        List<List<String>> countiesByCity = new ArrayList<>();

                        // Every city adds one name and one county list, even an empty one, so
                        // index j here stays aligned with the province's getSonList().
                        for (int j = 0; j < data.get(i).getSonList().size(); j++) {
                            cities.add(data.get(i).getSonList().get(j).getName());

                            List<String> counties = new ArrayList<>();
                            List<RegionBean.DataBean.SonListBeanX.SonListBean> sonList = data.get(i).getSonList().get(j).getSonList();

                            // Only names are collected; the county beans are looked up again from
                            // cityBean when a selection is made.
                            for (int k = 0; k < sonList.size(); k++) {
                                counties.add(sonList.get(k).getName());
                            }
                            countiesByCity.add(counties);
                        }

                        // countiesByCity gets one entry per city, so both sizes are zero together
                        // and only provinces with no cities are dropped. Example: provinces A (2
                        // cities), B (0), C (1) give shownData [A, C], so picker position 1 maps
                        // to C, not to data.get(1), which is B.
                        if (cities.size() == 0 || countiesByCity.size() == 0) {
                            continue;
                        }

                        options1Items.add(data.get(i).getName());
                        options2Items.add(cities);
                        options3Items.add(countiesByCity);
                        shownData.add(data.get(i));
                    }


                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int option3, View v) {

                            //返回的分别是三个级别的选中位置
                            RegionBean.DataBean provinceBean = shownData.get(options1);
                            // option2 indexes the province's full getSonList(); this matches the
                            // cities column because no city is skipped while building it.
                            RegionBean.DataBean.SonListBeanX cityBean = shownData.get(options1).getSonList().get(option2);
                            // A city with no counties still gets an entry; its county is then null.
                            RegionBean.DataBean.SonListBeanX.SonListBean countyBean = cityBean.getSonList().isEmpty() ? null : cityBean.getSonList().get(option3);

                            listener.region(provinceBean, cityBean, countyBean);
                        }
                    }).build();
                    // The lists are handed over after build() and then shown. The selection
                    // callback reads shownData captured from this scope rather than the raw data
                    // list.
                    pvOptions.setPicker(options1Items, options2Items, options3Items);
                    pvOptions.show();
                }
            };
            // The request carries no parameters, and the picker is built only if the response
            // reaches onResult.
            HttpUtil.doPost(Constants.Url.getAllSystemCityVoTree, httpRequestBody, httpResponse);
        } else {
            // Cache hit: the JSON written in onResult is parsed back and the same flattening runs
            // inline, so show() is called before this method returns.
            RegionBean bean = new Gson().fromJson(regionStr, RegionBean.class);
            List<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            List<List<List<String>>> options3Items = new ArrayList<>();
            // provinces actually shown, so picker positions map back to the right bean
            List<RegionBean.DataBean> shownData = new ArrayList<>();

            List<RegionBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {//遍历旧数据
                List<String> cities = new ArrayList<>();
                List<List<String>> countiesByCity = new ArrayList<>();

                for (int j = 0; j < data.get(i).getSonList().size(); j++) {
                    cities.add(data.get(i).getSonList().get(j).getName());

                    List<String> counties = new ArrayList<>();
                    List<RegionBean.DataBean.SonListBeanX.SonListBean> sonList = data.get(i).getSonList().get(j).getSonList();

                    for (int k = 0; k < sonList.size(); k++) {
                        counties.add(sonList.get(k).getName());
                    }
                    countiesByCity.add(counties);
                }

                if (cities.size() == 0 || countiesByCity.size() == 0) {
                    continue;
                }

                options1Items.add(data.get(i).getName());
                options2Items.add(cities);
                options3Items.add(countiesByCity);
                shownData.add(data.get(i));
            }

            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {

                    //返回的分别是三个级别的选中位置
                    RegionBean.DataBean provinceBean = shownData.get(options1);
                    RegionBean.DataBean.SonListBeanX cityBean = shownData.get(options1).getSonList().get(option2);
                    // A city with an empty county list yields null here, the same as in the
                    // network branch, instead of indexing into an empty list.
                    RegionBean.DataBean.SonListBeanX.SonListBean countyBean = cityBean.getSonList().isEmpty() ? null : cityBean.getSonList().get(option3);

                    listener.region(provinceBean, cityBean, countyBean);
                }
            }).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Same flow as the overload above, except that setDecorView(view) makes the picker attach to
     * the given ViewGroup instead of the builder's default decor view.
     */
    public static void setPicker(Context context, ViewGroup view, OnRegionSelectListener listener) {
        String regionStr = SPUtils.getInstance().getString("RegionBean", "");
        if (TextUtils.isEmpty(regionStr)) {
            HttpRequestBody httpRequestBody = new HttpRequestBody.EmptyBody();
            // The decor view is captured by this callback, so view must still be usable when the
            // response arrives.
            HttpResponse httpResponse = new HttpResponse(context, RegionBean.class) {
                @Override
                public void onResult(Object object) {
                    RegionBean bean = (RegionBean) object;
                    SPUtils.getInstance().put("RegionBean", new Gson().toJson(bean));

                    List<String> options1Items = new ArrayList<>();
                    List<List<String>> options2Items = new ArrayList<>();
                    List<List<List<String>>> options3Items = new ArrayList<>();
                    // provinces actually shown, so picker positions map back to the right bean
                    List<RegionBean.DataBean> shownData = new ArrayList<>();

                    List<RegionBean.DataBean> data = bean.getData();
                    for (int i = 0; i < data.size(); i++) {//遍历旧数据
                        List<String> cities = new ArrayList<>();
                        List<List<String>> countiesByCity = new ArrayList<>();

                        for (int j = 0; j < data.get(i).getSonList().size(); j++) {
                            cities.add(data.get(i).getSonList().get(j).getName());

                            List<String> counties = new ArrayList<>();
                            List<RegionBean.DataBean.SonListBeanX.SonListBean> sonList = data.get(i).getSonList().get(j).getSonList();

                            for (int k = 0; k < sonList.size(); k++) {
                                counties.add(sonList.get(k).getName());
                            }
                            countiesByCity.add(counties);
                        }

                        // As in the first overload, a province is kept only if it has at least one
                        // city, and shownData records it at the same position as its name.
                        if (cities.size() == 0 || countiesByCity.size() == 0) {
                            continue;
                        }

                        options1Items.add(data.get(i).getName());
                        options2Items.add(cities);
                        options3Items.add(countiesByCity);
                        shownData.add(data.get(i));
                    }


                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int option3, View v) {

                            //返回的分别是三个级别的选中位置
                            RegionBean.DataBean provinceBean = shownData.get(options1);
                            RegionBean.DataBean.SonListBeanX cityBean = shownData.get(options1).getSonList().get(option2);
                            RegionBean.DataBean.SonListBeanX.SonListBean countyBean = cityBean.getSonList().isEmpty() ? null : cityBean.getSonList().get(option3);

                            listener.region(provinceBean, cityBean, countyBean);
                        }
                    }).setDecorView(view).build();
                    pvOptions.setPicker(options1Items, options2Items, options3Items);
                    pvOptions.show();
                }
            };
            HttpUtil.doPost(Constants.Url.getAllSystemCityVoTree, httpRequestBody, httpResponse);
        } else {
            // If the stored string is not valid JSON for RegionBean, fromJson throws and no picker
            // is shown.
            RegionBean bean = new Gson().fromJson(regionStr, RegionBean.class);
            List<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            List<List<List<String>>> options3Items = new ArrayList<>();
            // provinces actually shown, so picker positions map back to the right bean
            List<RegionBean.DataBean> shownData = new ArrayList<>();

            List<RegionBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {//遍历旧数据
                List<String> cities = new ArrayList<>();
                List<List<String>> countiesByCity = new ArrayList<>();

                for (int j = 0; j < data.get(i).getSonList().size(); j++) {
                    cities.add(data.get(i).getSonList().get(j).getName());

                    List<String> counties = new ArrayList<>();
                    List<RegionBean.DataBean.SonListBeanX.SonListBean> sonList = data.get(i).getSonList().get(j).getSonList();

                    for (int k = 0; k < sonList.size(); k++) {
                        counties.add(sonList.get(k).getName());
                    }
                    countiesByCity.add(counties);
                }

                if (cities.size() == 0 || countiesByCity.size() == 0) {
                    continue;
                }

                options1Items.add(data.get(i).getName());
                options2Items.add(cities);
                options3Items.add(countiesByCity);
                shownData.add(data.get(i));
            }

            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {

                    //返回的分别是三个级别的选中位置
                    RegionBean.DataBean provinceBean = shownData.get(options1);
                    // options1 indexes shownData, not data, so skipped provinces never shift the
                    // province mapping.
                    RegionBean.DataBean.SonListBeanX cityBean = shownData.get(options1).getSonList().get(option2);
                    RegionBean.DataBean.SonListBeanX.SonListBean countyBean = cityBean.getSonList().isEmpty() ? null : cityBean.getSonList().get(option3);

                    listener.region(provinceBean, cityBean, countyBean);
                }
            }).setDecorView(view).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Receives the selected province, city and county beans, taken from the response or cache tree
     * rather than copies of the picker strings; the county is null for a city with no counties.
     */
    public interface OnRegionSelectListener {
        /**
         * Implementations must accept a null county; province and city are taken from the selected
         * positions.
         */
        void region(RegionBean.DataBean province, RegionBean.DataBean.SonListBeanX city, RegionBean.DataBean.SonListBeanX.SonListBean county);
    }
}
