/*
 * Shows a dialog at the bottom of the screen for a cascading pick across a fixed number of tab
 * pages, each page a RecyclerView with its own adapter. Building it inflates the layout, creates
 * one page and adapter per tab, links the TabLayout to the ViewPager and loads the top-level items
 * into page 0, while later tabs start blank and unclickable. Every item click returns through
 * onItemClick. It either fills the next page with the item's children and opens that tab, or ends
 * the pick through submit. submit collects each adapter's chosen item up to the clicked page,
 * passes them to the callback and closes the dialog.
 */
package com.zendanor.city;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendanor.city.adapter.BaseLinkageItemAdapter;
import com.zendanor.city.adapter.LinkageItemAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LinkageDialog extends Dialog implements BaseLinkageItemAdapter.OnItemClickListener {

    private static final String DEFAULT_HINT = "请选择";

    private final Builder builder;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<TextView> tabViews;
    private List<RecyclerView> recyclerViews;
    private List<BaseLinkageItemAdapter> adapters;
    /**
     * Index of the page that now awaits a pick; starts at 0 and becomes pageIndex + 1 after each
     * click that does not end the pick.
     */
    private int selectedIndex;
    /**
     * Page of the latest click; submit reads it to know how many adapters hold a choice.
     */
    private int clickedPageIndex;

    // ==================== Builder ====================

    public static class Builder {
        private Context context;
        private String title;
        /**
         * Sizes the pages, tabs and result array; initViews reads adapters.get(0), so a count
         * below one fails there.
         */
        private int tabCount;
        private int textColor;
        private int hintColor;
        private int indicatorHeight;
        private int indicatorColor;
        private int pageHeight;
        private List<LinkageItem> items;
        private OnSelectListener callback;
        private AdapterFactory adapterFactory;

        public Builder(Context context, int tabCount) {
            this.context = context;
            this.tabCount = tabCount;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setCallback(OnSelectListener callback) { this.callback = callback; return this; }
        public Builder setItems(List<LinkageItem> items) { this.items = items; return this; }
        public Builder setPageHeight(int pageHeight) { this.pageHeight = pageHeight; return this; }
        public Builder setTextColors(int textColor, int hintColor) {
            this.textColor = textColor;
            this.hintColor = hintColor;
            return this;
        }
        public Builder setIndicatorHeight(int indicatorHeight) { this.indicatorHeight = indicatorHeight; return this; }
        public Builder setIndicatorColor(int indicatorColor) { this.indicatorColor = indicatorColor; return this; }
        public Builder setAdapterFactory(AdapterFactory adapterFactory) { this.adapterFactory = adapterFactory; return this; }

        public LinkageDialog create() {
            // If either color is still 0, both are replaced together, e.g.
            // setTextColors(Color.RED, 0) ends up black and gray.
            if (TextUtils.isEmpty(title)) title = "请选择地址";
            if (textColor == 0 || hintColor == 0) {
                textColor = Color.BLACK;
                hintColor = Color.GRAY;
            }
            return new LinkageDialog(context, this);
        }
    }

    // ==================== 回调接口 ====================

    public interface AdapterFactory {
        BaseLinkageItemAdapter create();
    }

    public interface OnSelectListener {
        void onSelect(LinkageItem... items);
    }

    // ==================== 构造 ====================

    private LinkageDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.BottomDialog);
        this.builder = builder;
        initWindow();
    }

    // ==================== 初始化窗口 ====================

    private void initWindow() {
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_linkage, null);
        setContentView(view);

        // The root view is forced to the full screen width in pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = builder.context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        initViews();
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tl_linkage_title);
        viewPager = findViewById(R.id.vp_linkage);

        initTitle();
        // Order matters: pages must exist before setupTabs links the pager, createTabViews needs
        // those tabs, and disableTabsFrom and setTabText need tabViews.
        initPages();
        applyIndicatorStyle();
        setupTabs();
        createTabViews();
        disableTabsFrom(1);
        adapters.get(0).setData(builder.items);
        selectedIndex = 0;
        setTabText(0, DEFAULT_HINT);
    }

    private void initTitle() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(builder.title);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    private void initPages() {
        recyclerViews = new ArrayList<>();
        adapters = new ArrayList<>();

        for (int i = 0; i < builder.tabCount; i++) {
            RecyclerView recyclerView = new RecyclerView(builder.context);
            recyclerView.setLayoutManager(new LinearLayoutManager(builder.context));
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            BaseLinkageItemAdapter adapter;
            // The factory is called once per page, and each result gets its own page index and
            // this dialog as its click listener; without a factory LinkageItemAdapter is used.
            if (builder.adapterFactory != null) {
                adapter = builder.adapterFactory.create();
            } else {
                adapter = new LinkageItemAdapter(builder.context);
            }
            adapter.setPageIndex(i);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            recyclerViews.add(recyclerView);
            adapters.add(adapter);
        }

        // A pageHeight of 0 keeps the height from the layout.
        if (builder.pageHeight != 0) {
            viewPager.getLayoutParams().height = builder.pageHeight;
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return recyclerViews.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same RecyclerView objects are added and removed, so each page keeps its list
                // between swipes.
                container.addView(recyclerViews.get(position));
                return recyclerViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(recyclerViews.get(position));
            }
        });
    }

    private void applyIndicatorStyle() {
        if (builder.indicatorColor != 0) {
            tabLayout.setSelectedTabIndicatorColor(builder.indicatorColor);
        }
        if (builder.indicatorHeight != 0) {
            tabLayout.setSelectedTabIndicatorHeight(builder.indicatorHeight);
        }
    }

    private void setupTabs() {
        for (int i = 0; i < builder.tabCount; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    private void createTabViews() {
        tabViews = new ArrayList<>();
        // Each tab gets a custom TextView so setTabText can set its text and color directly.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = new TextView(builder.context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(textView);
            tabViews.add(textView);
        }
    }

    // ==================== Tab 状态管理 ====================

    private void disableTabsFrom(int startIndex) {
        // The tab strip is the first child of the TabLayout, with one child per tab; every tab
        // from startIndex on is made unclickable and blanked.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = startIndex; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(false);
            setTabText(i, "");
        }
    }

    private void selectTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) tab.select();
    }

    private void setTabText(int index, String text) {
        // An index past the last tab is ignored.
        if (index >= tabViews.size()) return;
        TextView textView = tabViews.get(index);
        textView.setText(text);
        // Only the exact hint text gets hintColor; any other text, including "", gets textColor.
        if (DEFAULT_HINT.equals(text)) {
            textView.setTextColor(builder.hintColor);
        } else {
            textView.setTextColor(builder.textColor);
        }
    }

    // ==================== 选择回调 ====================

    @Override
    public void onItemClick(int pageIndex, int itemIndex, LinkageItem item) {
        // The tab shows the clicked name before any branch, so it is updated even when the pick
        // ends here.
        setTabText(pageIndex, item.getLinkageName());
        clickedPageIndex = pageIndex;

        List<LinkageItem> child = item.getChild();
        if (child == null || child.size() == 0) {
            submit();
            return;
        }

        // An item with this name ends the pick even though it has children.
        if ("不限".equals(item.getLinkageName())) {
            submit();
            return;
        }

        if (pageIndex == builder.tabCount - 1) {
            submit();
            return;
        }

        // Going back to an earlier page resets what follows it: with three tabs and selectedIndex
        // 2, a click on page 0 blanks and locks tabs 1 and 2, and the lines below then reopen tab
        // 1 with the hint.
        if (pageIndex < selectedIndex) {
            disableTabsFrom(pageIndex + 1);
        }

        selectedIndex = pageIndex + 1;
        viewPager.setCurrentItem(selectedIndex);
        selectTab(selectedIndex);
        ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(selectedIndex).setClickable(true);
        setTabText(selectedIndex, DEFAULT_HINT);

        BaseLinkageItemAdapter nextAdapter = adapters.get(selectedIndex);
        // Only the next page is refilled; pages after it keep older data while their tabs stay
        // blank and locked.
        nextAdapter.setData(item.getChild());
    }

    private void submit() {
        if (builder.callback != null) {
            // The array always has tabCount slots, one per adapter. For example, with tabCount 3,
            // a leaf picked on page 1 still yields three entries, the last one left null.
            LinkageItem[] results = new LinkageItem[builder.tabCount];
            // Only adapters up to the clicked page are read, so later slots stay null even if
            // those adapters still hold older picks.
            for (int i = 0; i < adapters.size() && i <= clickedPageIndex; i++) {
                results[i] = adapters.get(i).getSelectLinkageItem();
            }
            builder.callback.onSelect(results);
        }
        // The dialog closes whether or not a callback is set.
        dismiss();
    }
}
