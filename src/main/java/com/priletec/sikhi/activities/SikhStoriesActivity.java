package com.priletec.sikhi.activities;

import com.priletec.sikhi.databinding.ActivitySikhStoryBinding;

/**
 * Pages of story posts from the same blog that ReadSikhStoryActivity reads; a tap opens the story.
 */
public class SikhStoriesActivity extends SikhArticlesActivity {

    @Override
    void bindViews() {
        ActivitySikhStoryBinding binding = ActivitySikhStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lv = binding.lv;
        next = binding.next;
    }

    @Override
    String screenTitle() {
        return "Sikh Stories";
    }

    @Override
    String blogId() {
        return "3888010892077515360";
    }

    @Override
    Class<?> detailScreen() {
        return ReadSikhStoryActivity.class;
    }
}
