package com.game.gametord18;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.game.gametord18.LVLFragment.Couple1;
import com.game.gametord18.LVLFragment.Couple2;
import com.game.gametord18.LVLFragment.Couple3;
import com.game.gametord18.LVLFragment.Couple4;
import com.game.gametord18.LVLFragment.CoupleAdd;

/**
 * The couple's level pages, swiped in order. The int extra "lv" that the level screens send is the
 * index of the page to show; without it the first level shows.
 */
public class Couple_Select extends AppCompatActivity {

    /**
     * Always shows one page on open, chosen by the "lv" extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // Built once per activity. getItem returns these same instances rather than making new
        // ones.
        final Fragment[] pages = pages();
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Without "lv" the first page shows. ViewPager moves an index past the last page back to
        // the last page.
        pager.setCurrentItem(getIntent().getIntExtra("lv", 0));
    }

    /**
     * Array order is the "lv" index: 0 to 3 are the levels and 4 is CoupleAdd.
     */
    protected Fragment[] pages() {
        return new Fragment[]{new Couple1(), new Couple2(), new Couple3(), new Couple4(), new CoupleAdd()};
    }
}
