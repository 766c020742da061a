/*
 * Builds a two-page top-up screen: a ViewPager with two page views and, above it, two tab rows
 * that each have a label and an underline. Tapping a tab and swiping the pager both restyle the
 * tabs. The selected tab gets colour word_f02b2b and a visible underline; the other gets
 * color_333333 and an invisible underline. A click event from the second page opens a full-screen
 * DialogCaseInstruction anchored to the title row. That title row is published through a static
 * field, which is set in onCreate and released in onDestroy.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyViewPagerAdapter;
import com.example.yunlian.dialog.DialogCaseInstruction;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.OnlineTopUp1Fragment;
import com.example.yunlian.view.OnlineTopUp2Fragment;

import java.util.ArrayList;
import java.util.List;

/*在线充值*/
public class OnlineTopUpActivity extends BaseActivity {
    /**
     * Static, so it outlives any one activity instance. onCreate points it at this instance's
     * title row, and the second page's dialog uses it as its anchor. onDestroy clears it only if
     * it still points at this instance's row.
     */
    public static LinearLayout onlineTopUpLinear;
    @Bind(R.id.online_viewPager)
    ViewPager onlineViewPager;
    @Bind(R.id.online_top_up_right)
    ImageView onlineTopUpRight;
    @Bind(R.id.online_zaixian_linear)
    LinearLayout onlineZaixianLinear;
    @Bind(R.id.online_dae_linear)
    LinearLayout onlineDaeLinear;
    @Bind(R.id.onlinea_zaixian_textview)
    TextView onlineaZaixianTextview;
    @Bind(R.id.onlinea_zaixian_line)
    TextView onlineaZaixianLine;
    @Bind(R.id.onlinea_dea_textview)
    TextView onlineaDeaTextview;
    @Bind(R.id.onlinea_dea_line)
    TextView onlineaDeaLine;
    @Bind(R.id.online_top_up_title)
    LinearLayout onlineTopUpTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_top_up);
        ButterKnife.bind(this);
        // This must come after ButterKnife.bind; before that, onlineTopUpTitle is still null.
        onlineTopUpLinear = onlineTopUpTitle;
        setTitleVisibility(View.GONE);
        initView();
    }

    /*初始化*/
    private void initView() {
        // Replaces the pager's layout params: full width, with a height that wraps its content.
        onlineViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        List<View> pageViews = new ArrayList<>();
        OnlineTopUp1Fragment onlineTopUp1Fragment = new OnlineTopUp1Fragment(this);
        OnlineTopUp2Fragment onlineTopUp2Fragment = new OnlineTopUp2Fragment(this);
        // Each click builds a new dialog from a freshly inflated layout, so no dialog state
        // carries over between clicks.
        onlineTopUp2Fragment.setmOnItemClickListener(new OnlineTopUp2Fragment.OnItemClickListener() {
                                                         @Override
                                                         public void onItemClick() {
                                                             View contentView = ContextUtil.inflate(OnlineTopUpActivity.this, R.layout.dialog_case_instruction, null);
                                                             DialogCaseInstruction caseInstructionDialog = new DialogCaseInstruction(contentView, OnlineTopUpActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                             caseInstructionDialog.showPopAtLocationWeizhi(onlineTopUpLinear, Gravity.BOTTOM);

                                                         }
                                                     }
        );
        // The insertion order fixes the page indexes. OnlineTopUp1Fragment is page 0 and
        // OnlineTopUp2Fragment is page 1. The tab handlers and onPageSelected hard-code these
        // indexes.
        pageViews.add(onlineTopUp1Fragment);
        pageViews.add(onlineTopUp2Fragment);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(pageViews);
        onlineViewPager.setAdapter(adapter);
        // The starting tab style matches page 0, which is the current item set below.
        // onPageSelected does not run for the initial page, so the style has to be set here.
        onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
        onlineaZaixianLine.setVisibility(View.VISIBLE);
        onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
        onlineaDeaLine.setVisibility(View.INVISIBLE);
        onlineViewPager.setCurrentItem(0);
        onlineTopUpRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap applies the styling directly. If the pager was on page 1, setCurrentItem(0) also
        // fires onPageSelected, which applies the same styling a second time without harm.
        onlineZaixianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                onlineaZaixianLine.setVisibility(View.VISIBLE);
                onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
                onlineaDeaLine.setVisibility(View.INVISIBLE);
                onlineViewPager.setCurrentItem(0);
            }
        });
        onlineDaeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.color_333333));
                onlineaZaixianLine.setVisibility(View.INVISIBLE);
                onlineaDeaTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                onlineaDeaLine.setVisibility(View.VISIBLE);
                onlineViewPager.setCurrentItem(1);
            }
        });
        onlineViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled. With two pages in the adapter, these are the
                // only positions the pager can report.
                if (position == 0) {
                    onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    onlineaZaixianLine.setVisibility(View.VISIBLE);
                    onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
                    onlineaDeaLine.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.color_333333));
                    onlineaZaixianLine.setVisibility(View.INVISIBLE);
                    onlineaDeaTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    onlineaDeaLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // This check matters when a new instance has already run onCreate and replaced the field
        // before this one is destroyed, for example after a relaunch. Nulling the field
        // unconditionally would then leave the new instance's dialog without its anchor.
        if (onlineTopUpLinear == onlineTopUpTitle) {
            onlineTopUpLinear = null;
        }
        super.onDestroy();
    }

}
