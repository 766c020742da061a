/*
 * Presents a city picker: an alphabetical list of cities flattened from a JSON asset, with a
 * header holding the current location, stored recent picks and a fixed hot-city grid. A sidebar
 * jumps to a letter, and a second search box filters the list by name or spelling. Every way of
 * picking a city puts it under the extra "city" and finishes with result code 2, and picks from
 * the main list are also added to the history stored under "hotHistroy". onCreate must run
 * initViews, then initJsonData, then initContext, because each step uses the views or the adapter
 * the previous one set up.
 */
package com.example.yunlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.CityHotAdapter;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.sortlistview.CharacterParser;
import com.example.yunlian.sortlistview.ClearEditText;
import com.example.yunlian.sortlistview.PinyinComparator;
import com.example.yunlian.sortlistview.SideBar;
import com.example.yunlian.sortlistview.SortAdapter;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.view.TitleView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySeachActivity extends BaseActivity {
    private CharacterParser characterParser;
    /**
     * Every city two levels below the first parsed entry, each tagged with a sort letter and kept
     * in pinyinComparator order; filterData reads it as the unfiltered source.
     */
    private List<LocationAddress.ChildsBeanXX.ChildsBeanX> dateLocation;

    private PinyinComparator pinyinComparator;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    private ListView sortListView;

    private TextView hreadLocationTv;//定位显示
    private RecyclerView hotRecyclerView;
    private RecyclerView recyclerRecentView;
    private View hreadView;
    private ArrayList<LocationAddress> locationAddressList;
    private int provinceId;
    private int cityId;
    private boolean isHasProvinces = false;
    private boolean isHasCity = false;
    /**
     * Last city picked, copied into the result intent just before finishing.
     */
    private String selectCity;

    @Bind(R.id.et_city_search)
    EditText etCitySearch;//点击搜索
    @Bind(R.id.ll_city_top)
    LinearLayout rlCityTop;//内容布局

    @Bind(R.id.tv_cancel)
    TextView tvCancel;//取消
    @Bind(R.id.rl_city_top2)
    RelativeLayout rlCityTop2;//点击搜索
    @Bind(R.id.et_city_search2)
    EditText etCitySearch2;
    TextView mTvPubHomeTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        initViews();
        initJsonData();
        initContext();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView t= (TitleView) titleView;
        t.setTitle("选择城市");
        t.setLeftText("关闭");
    }

    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            // getPositionForSection gives the first list position for the letter, or -1 when no
            // city has it, in which case the list does not move.
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        hreadView = View.inflate(this, R.layout.hread_city_seach, null);
        //定位 当前所在城市
        hreadLocationTv = (TextView) hreadView.findViewById(R.id.hread_location_address);
        recyclerRecentView = (RecyclerView) hreadView.findViewById(R.id.hread_recent_recycler);
        hotRecyclerView = (RecyclerView) hreadView.findViewById(R.id.hread_hot_recycler);

        // The header scrolls with the list and is removed while a search string is present.
        sortListView.addHeaderView(hreadView);//头部布局


        //当前定位信息  去掉城市名后的“市”字
        String getCity = (Define.IntentParams.Location).replace("市", "");
        // replace removes every occurrence of that character from the shown name, not only a
        // trailing one.
        hreadLocationTv.setText(getCity);
        // Tapping the location header returns the shown text itself as the chosen city.
        hreadLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCity = hreadLocationTv.getText().toString();
                Intent data = new Intent();
                data.putExtra("city", selectCity);
                setResult(2, data);
                finish();
            }
        });


        //热门搜索历史记录


        //初始化历史记录
        recentHistoryDate = PreUtils.getSharedPreference(this, "hotHistroy");
        // A stored list whose first entry is the empty string is treated as no history, so the
        // recent grid starts empty; recentHistoryDate is also the list that initContext appends
        // new picks to.
        if (recentHistoryDate.get(0).equals("")) {
            recentHistoryDate.clear();
        }

        final CityHotAdapter cityHistoryAdapter = new CityHotAdapter(this);
        cityHistoryAdapter.setDate(recentHistoryDate);
        recyclerRecentView.setAdapter(cityHistoryAdapter);
        cityHistoryAdapter.setmOnItemClickListener(new CityHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String city) {
                selectCity = city;
                Intent data = new Intent();
                data.putExtra("city", selectCity);
                setResult(2, data);
                finish();
            }
        });


        //热门搜索
        List<String> recentDate = new ArrayList<>();
        // These fixed names feed hotRecyclerView below, while recentHistoryDate feeds
        // recyclerRecentView.
        recentDate.add("上海");
        recentDate.add("北京");
        recentDate.add("广州");
        recentDate.add("杭州");
        recentDate.add("深圳");
        recentDate.add("武汉");
        recentDate.add("成都");
        recentDate.add("重庆");
        recentDate.add("南京");


        final CityHotAdapter cityHotAdapter = new CityHotAdapter(this);
        cityHotAdapter.setDate(recentDate);
        cityHotAdapter.setmOnItemClickListener(new CityHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String city) {
                selectCity = city;
                Intent data = new Intent();
                data.putExtra("city", selectCity);
                setResult(2, data);
                finish();

            }
        });
        // Both grids show three cities per row.
        recyclerRecentView.setLayoutManager(new GridLayoutManager(this, 3));
        hotRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        hotRecyclerView.setAdapter(cityHotAdapter);





        //====================搜索切换==================
        etCitySearch.setFocusable(false);
        // The first box never takes focus or opens the keyboard by itself; a tap only swaps in the
        // second search bar.
        etCitySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCitySearch.setFocusable(true);
                rlCityTop.setVisibility(View.GONE);
                rlCityTop2.setVisibility(View.VISIBLE);
                // Focus moves to the second box before showSoftInput so the keyboard attaches to
                // it.
                etCitySearch2.requestFocus();
                InputMethodManager imm = (InputMethodManager) etCitySearch2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etCitySearch2, 0);

            }
        });

        // Cancel swaps the bars back but keeps the typed text, so a filtered list stays as it was.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlCityTop2.setVisibility(View.GONE);
                rlCityTop.setVisibility(View.VISIBLE);
                rlCityTop.requestFocus();
            }
        });

        //根据输入框输入值的改变来过滤搜索
        etCitySearch2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every change, so clearing the box restores the header and the
                // full sorted list.
                etCitySearch2.setFocusable(true);
                if (s.toString().equals("")) {
                    sortListView.addHeaderView(hreadView);//头部布局

                } else {
                    sortListView.removeHeaderView(hreadView);//内容不为空清掉头
                }

                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Builds the list the adapter shows: an empty string yields dateLocation itself, otherwise a
     * new list of the cities whose name contains the string or whose spelling from getSelling
     * starts with it; startsWith compares case-sensitively. Either way the result is sorted by
     * pinyinComparator before updateListView.
     */
    private void filterData(String filterStr) {
        List<LocationAddress.ChildsBeanXX.ChildsBeanX> filterDateList = new ArrayList<LocationAddress.ChildsBeanXX.ChildsBeanX>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = dateLocation;
        } else {
            filterDateList.clear();
            for (LocationAddress.ChildsBeanXX.ChildsBeanX sortModel : dateLocation) {
                String name = sortModel.getRegion_name();
                if (name.indexOf(filterStr) != -1 || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // For an empty query the sort above ran on dateLocation itself, which is already in this
        // order from initJsonData.
        adapter.updateListView(filterDateList);
    }

    /**
     * Loaded in initViews from the stored history and appended to when a city is picked from the
     * main list.
     */
    ArrayList<String> recentHistoryDate = new ArrayList<>();//缓存到本地的搜索历史记录

    /**
     * Reads the whole "city" asset into a buffer sized by available(), decodes it as UTF-8 and
     * parses it into LocationAddress objects. Only the first parsed entry is used: its children's
     * children are flattened into dateLocation, sorted and handed to a new SortAdapter on the
     * list. Any exception is printed and swallowed, leaving adapter unset for initContext.
     */
    private void initJsonData() {//解析数据

        try {
            InputStream is = getResources().getAssets().open("city");

            byte[] buffer;
            try {
                int size = is.available();

                buffer = new byte[size];

                is.read(buffer);
            } finally {
                // Closing in finally releases the stream even if reading fails.
                is.close();
            }

            String resultString = new String(buffer, "utf-8");

            locationAddressList = JsonParse.jsonToArrayList(resultString, LocationAddress.class);


            //解析城市列表
            dateLocation = new ArrayList<>();

            //取第一项下两级的城市
            LocationAddress locationAddress = locationAddressList.get(0);
            for (int i = 0; i < locationAddress.getChilds().size(); i++) {
                LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);
                for (int j = 0; j < childsBeanXX.getChilds().size(); j++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX.getChilds().get(j);
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling((childsBeanX).getRegion_name());
                    // The first letter of the spelling, uppercased, becomes the section: a
                    // spelling starting "beijing" gives "B", while one starting with a digit or
                    // other symbol gives "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {//A-Z开头
                        (childsBeanX).setSortLetters(sortString.toUpperCase());
                    } else {
                        (childsBeanX).setSortLetters("#");
                    }
                    dateLocation.add(childsBeanX);
                }
            }


            // This sort sets the order that the sidebar's positions refer to.
            Collections.sort(dateLocation, pinyinComparator);
            adapter = new SortAdapter(this, dateLocation);
            sortListView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //读取assets本地文件
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Reads a text asset line by line and joins the lines with no separator, so line breaks
        // are lost. On an IOException it prints the trace and returns whatever was appended before
        // the failure, which may be empty.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // Closing the reader also closes the asset stream it wraps.
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Wires the main list's item clicks; it needs the adapter that initJsonData creates.
     */
    private void initContext() {
        adapter.setmOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String city) {
                selectCity = city;

                //添加历史
                ArrayList<String> histroy = PreUtils.getSharedPreference(CitySeachActivity.this, "hotHistroy");
                // The stored history is read only to check for duplicates; a new city is appended
                // to the in-memory recentHistoryDate and that whole list is written back, so
                // picking an already stored city leaves the history unchanged.
                if (!histroy.contains(city)){
                    recentHistoryDate.add(city);
                    PreUtils.setSharedPreference(CitySeachActivity.this, "hotHistroy", recentHistoryDate);
                }


                Intent data = new Intent();
                data.putExtra("city", selectCity);
                setResult(2, data);
                finish();
            }
        });
    }
}
