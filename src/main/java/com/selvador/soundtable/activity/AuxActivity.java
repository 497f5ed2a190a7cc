package com.selvador.soundtable.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.selvador.soundtable.R;
import com.selvador.soundtable.base.BaseActivity;

/**
 * Screen shown while the table plays its aux input (device mode 4).
 */
public final class AuxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_aux);
    }
}
