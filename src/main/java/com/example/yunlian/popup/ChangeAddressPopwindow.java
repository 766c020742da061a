/*
 * Builds its whole view in code and reads the region tree once, in the constructor. After that it
 * keeps three lists of names that the wheels' adapters read in place. Moving the province wheel
 * runs fillCities, which refills the city names and then calls fillDistricts; moving the city
 * wheel runs fillDistricts alone. The filling flag is the shared state that stops these refills
 * from re-entering onChanged.
 */
package com.example.yunlian.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.view.wheel.BaseWheelAdapter;
import com.example.yunlian.view.wheel.OnWheelChangedListener;
import com.example.yunlian.view.wheel.WheelView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over assets/city (the provinces are the children of its first
 * entry). Turning a wheel refills the wheels to its right from their first item; 确定 reports the
 * three names shown and closes the popup, 取消 only closes it (ids android button1 and button2).
 */
public class ChangeAddressPopwindow extends PopupWindow implements OnWheelChangedListener {

    private final WheelView provinceWheel, cityWheel, districtWheel;
    /**
     * Starts empty and is replaced only when the asset parses to a first entry that has children,
     * so a missing or broken asset leaves every wheel empty.
     */
    private List<LocationAddress.ChildsBeanXX> provinces = new ArrayList<>();
    /**
     * Holds the current province's cities, which fillDistricts indexes with the city wheel's
     * position; fillCities never leaves it null.
     */
    private List<LocationAddress.ChildsBeanXX.ChildsBeanX> cities = new ArrayList<>();
    /**
     * These three lists are handed by reference to the adapters, so they are cleared and refilled
     * in place and never replaced.
     */
    private final List<String> provinceNames = new ArrayList<>();
    private final List<String> cityNames = new ArrayList<>();
    private final List<String> districtNames = new ArrayList<>();
    private OnAddressCListener onAddressCListener;
    /**
     * True only inside refill, so onChanged ignores any change reported while a wheel is being
     * reset to its first item.
     */
    private boolean filling;

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    public ChangeAddressPopwindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", Color.GRAY, false));
        // A zero-width view with weight 1 takes all the free space, which pushes 取消 to the left
        // edge and 确定 to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button(context, "确定", Color.RED, true));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(context, wheels, provinceNames, R.id.address_province_wheel);
        cityWheel = wheel(context, wheels, cityNames, R.id.address_city_wheel);
        districtWheel = wheel(context, wheels, districtNames, R.id.address_district_wheel);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Any exception here is only printed. In that case provinces stays empty, fillCities then
        // produces empty lists, and value returns "" for each wheel.
        try {
            InputStream inputStream = context.getAssets().open("city");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            List<LocationAddress> all = JsonParse.jsonToArrayList(new String(buffer, "utf-8"), LocationAddress.class);
            if (all != null && !all.isEmpty() && all.get(0).getChilds() != null) {
                provinces = all.get(0).getChilds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (LocationAddress.ChildsBeanXX province : provinces) {
            provinceNames.add(province.getRegion_name());
        }
        // Listeners are added only after the province names exist. The district wheel gets no
        // listener because no wheel lies to its right.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        // Fills the cities and districts for the province wheel's current item, so all three
        // wheels show names on first open.
        fillCities();
    }

    private TextView button(Context context, String text, int color, final boolean confirm) {
        TextView button = new TextView(context);
        button.setId(confirm ? android.R.id.button1 : android.R.id.button2);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the three values before dismiss runs, and cancel skips the
                // listener. With no listener set, confirm only closes the popup.
                if (confirm && onAddressCListener != null) {
                    onAddressCListener.onClick(value(provinceWheel), value(cityWheel), value(districtWheel));
                }
                dismiss();
            }
        });
        return button;
    }

    private static WheelView wheel(Context context, LinearLayout parent, List<String> names, int id) {
        WheelView wheel = new WheelView(context, null);
        wheel.setId(id);
        wheel.setAdapter(new NameAdapter(names));
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static String value(WheelView wheel) {
        String value = wheel.getCurrentItemValue();
        // A null value becomes "" so the listener never receives null.
        return value == null ? "" : value;
    }

    /**
     * Selects the given names, e.g. ("北京", "北京", "东城区"); a name not found selects the first
     * item of its wheel.
     */
    public void setAddress(String province, String city, String district) {
        // indexOf gives -1 for an unknown name, which Math.max turns into 0. The province is set
        // first because cityNames and districtNames are only refilled through onChanged, so each
        // later lookup uses the lists of the wheel to its left's new choice.
        provinceWheel.setCurrentItem(Math.max(0, provinceNames.indexOf(province)));
        cityWheel.setCurrentItem(Math.max(0, cityNames.indexOf(city)));
        districtWheel.setCurrentItem(Math.max(0, districtNames.indexOf(district)));
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (filling) {
            return;
        }
        // Only the province and city wheels carry this listener, so any other wheel reaching this
        // point is the city wheel.
        if (wheel == provinceWheel) {
            fillCities();
        } else {
            fillDistricts();
        }
    }

    private void fillCities() {
        // The province wheel's position indexes provinces directly, because provinceNames was
        // filled from it in the same order. An empty tree, or a province with no children, ends as
        // an empty list.
        cities = provinces.isEmpty() ? null : provinces.get(provinceWheel.getCurrentItem()).getChilds();
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cityNames.clear();
        for (LocationAddress.ChildsBeanXX.ChildsBeanX city : cities) {
            cityNames.add(city.getRegion_name());
        }
        refill(cityWheel);
        fillDistricts();
    }

    private void fillDistricts() {
        List<LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean> districts =
                cities.isEmpty() ? null : cities.get(cityWheel.getCurrentItem()).getChilds();
        districtNames.clear();
        if (districts != null) {
            for (LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean district : districts) {
                districtNames.add(district.getRegion_name());
            }
        }
        refill(districtWheel);
    }

    /**
     * Shows the wheel's refilled names from the first one, without telling the listeners.
     */
    private void refill(WheelView wheel) {
        filling = true;
        // Resetting to 0 shows the newly filled names from the top. Without the flag, this reset
        // could call onChanged and trigger a second refill.
        wheel.setCurrentItem(0);
        filling = false;
    }

    /** Wheel items from a list of names that is refilled in place. */
    private static class NameAdapter extends BaseWheelAdapter {
        private final List<String> names;

        NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public String getItem(int index) {
            // An index outside the list, including any index on an empty list, returns null
            // instead of throwing.
            return index >= 0 && index < names.size() ? names.get(index) : null;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        public int getMaximumLength() {
            return 8;
        }
    }
}
