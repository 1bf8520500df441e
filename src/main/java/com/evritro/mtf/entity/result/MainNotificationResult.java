package com.evritro.mtf.entity.result;

import java.util.List;

/**
 * The notices shown on the Me screen.
 */
public class MainNotificationResult extends BaseResult<List<MainNotificationResult.Notice>> {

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
