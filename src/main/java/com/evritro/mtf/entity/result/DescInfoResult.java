/*
 * Typed answer of the desc info request: BaseResult's code and message, with Data as the payload,
 * which holds the DescInfoItemBeen rows and two integer counts. IDescInfoView.showDescInfo
 * receives it.
 */
package com.evritro.mtf.entity.result;

import com.evritro.mtf.entity.been.DescInfoItemBeen;

import java.util.List;

/**
 * The disciples with their total and valid counts.
 */
public class DescInfoResult extends BaseResult<DescInfoResult.Data> {

    /**
     * The list and its counts.
     */
    public static class Data {

        private List<DescInfoItemBeen> items;
        /**
         * These counts are integers here, unlike the String totalDesc and validDesc in
         * QxzUserResult.Data.
         */
        private int totalDesc;
        private int validDesc;

        public List<DescInfoItemBeen> getItems() {
            return items;
        }

        public void setItems(List<DescInfoItemBeen> items) {
            this.items = items;
        }

        public int getTotalDesc() {
            return totalDesc;
        }

        public void setTotalDesc(int totalDesc) {
            this.totalDesc = totalDesc;
        }

        public int getValidDesc() {
            return validDesc;
        }

        public void setValidDesc(int validDesc) {
            this.validDesc = validDesc;
        }
    }
}
