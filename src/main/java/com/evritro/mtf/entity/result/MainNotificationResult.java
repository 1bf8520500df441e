package com.evritro.mtf.entity.result;

import java.util.List;

/**
 * The notices shown on the Me screen.
 */
public class MainNotificationResult extends BaseResult {

    private List<Notice> data;

    public List<Notice> getData() {
        return data;
    }

    public void setData(List<Notice> data) {
        this.data = data;
    }

    /**
     * One notice.
     */
    public static class Notice {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
