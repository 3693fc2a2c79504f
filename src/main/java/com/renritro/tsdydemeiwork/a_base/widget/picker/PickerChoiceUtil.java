package com.renritro.tsdydemeiwork.a_base.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.OnLinkageListener;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;

import java.util.List;

/**
 * Region pickers shown over an activity.
 */
public class PickerChoiceUtil {

    private final Activity activity;

    public PickerChoiceUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Three linked wheels (province, its cities, the city's counties) in a dialog titled title;
     * the confirm button reports the three picks to the listener.
     */
    public void Region3Picker(final OnLinkageListener listener, String title, final List<RegionInfoResBean> provinces) {
        if (provinces == null || provinces.isEmpty()) {
            Toast.makeText(activity, "未找到任何城市", Toast.LENGTH_SHORT).show();
            return;
        }
        final NumberPicker provincePicker = new NumberPicker(activity);
        final NumberPicker cityPicker = new NumberPicker(activity);
        final NumberPicker areaPicker = new NumberPicker(activity);
        LinearLayout wheels = new LinearLayout(activity);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, areaPicker}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i).getRegion_name();
        }
        fill(provincePicker, provinceNames);
        fillCities(cityPicker, areaPicker, provinces.get(0));
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(cityPicker, areaPicker, provinces.get(newVal));
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas(areaPicker, provinces.get(provincePicker.getValue()).getCity().get(newVal));
            }
        });
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RegionInfoResBean province = provinces.get(provincePicker.getValue());
                        City city = province.getCity().get(cityPicker.getValue());
                        Area area = city.getArea().get(areaPicker.getValue());
                        listener.onAddressPicked(province, city, area);
                    }
                })
                .show();
    }

    private static void fillCities(NumberPicker cityPicker, NumberPicker areaPicker, RegionInfoResBean province) {
        List<City> cities = province.getCity();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getRegion_name();
        }
        fill(cityPicker, names);
        fillAreas(areaPicker, cities.get(0));
    }

    private static void fillAreas(NumberPicker areaPicker, City city) {
        List<Area> areas = city.getArea();
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getRegion_name();
        }
        fill(areaPicker, names);
    }

    private static void fill(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
