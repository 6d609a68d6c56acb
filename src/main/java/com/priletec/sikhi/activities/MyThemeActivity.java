/*
 * Activity that only runs BaseActivity's onCreate and sets no layout of its own.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;

public class MyThemeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
