/*
 * Typed answer of the user info request, shared by two screens. MeFragment fills its header, cards
 * and link buttons from Data, then hands the same Data to DescDetailFragment, which receives it as
 * a JSON string in its arguments and parses it back. Because of that copy, a field reaches the
 * recruit screen only if fastjson can write and read it through its getter and setter. Counts and
 * money arrive as strings and are shown as received, never computed.
 */
package com.evritro.mtf.entity.result;

import java.util.List;
import java.util.Map;

/**
 * The user's data on the Me and recruit screens; links maps a page's name to its address.
 */
public class QxzUserResult extends BaseResult<QxzUserResult.Data> {

    /**
     * The user's data.
     */
    public static class Data {

        /**
         * Image address that MeFragment loads into the head view using the application's
         * circle-crop options.
         */
        private String portrait;
        private String nickname;
        private String level;
        /**
         * When this is null or empty, MeFragment shows the bind-phone entry; any text hides it.
         */
        private String phone;
        /**
         * When this is null or empty, MeFragment shows the invite-code entry, which opens the
         * inviteCode link; any text hides it.
         */
        private String masterId;
        /**
         * This field and the next two are display strings that MeFragment sets as text without
         * parsing.
         */
        private String todayEarn;
        private String balance;
        private String withdrawCount;
        /**
         * This field, totalDesc and descDesc appear on both screens as strings;
         * DescInfoResult.Data carries its own integer counts instead.
         */
        private String validDesc;
        private String totalDesc;
        private String descDesc;
        private String shareTips;
        private String inviteTips;
        /**
         * Banner image of the Me screen; tapping it opens the banner link.
         */
        private String bannerImage;
        /**
         * Image of the sign activity entry, shown beside signTitle.
         */
        private String signImage;
        private String signTitle;
        /**
         * Shown in two views on the recruit screen and copied to the clipboard by its copy button.
         */
        private String inviteCode;
        /**
         * Loaded into the recruit screen's code image and its first share-section image.
         */
        private String qrImage;
        /**
         * Shown on the recruit screen; tapping it opens the level link.
         */
        private String awardTip;
        /**
         * Also the first argument of R.string.share_income, the text sent by the share-income
         * button.
         */
        private String descIncome;
        private String todayDescNum;
        /**
         * Sent as plain text through the share chooser from both screens, and also the second
         * argument of the share-income text.
         */
        private String shareText;
        /**
         * Rows of the recruit screen's doc list. TextAdapter reads the list by reference, so it
         * must be non-null there.
         */
        private List<String> docs;
        /**
         * The code reads these keys: level, bindPhone, inviteCode, teach, withdraw, setting,
         * todayEarn, banner and signActivity on the Me screen, and level and income on the recruit
         * screen. A key that is missing gives null.
         */
        private Map<String, String> links;

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public String getTodayEarn() {
            return todayEarn;
        }

        public void setTodayEarn(String todayEarn) {
            this.todayEarn = todayEarn;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getWithdrawCount() {
            return withdrawCount;
        }

        public void setWithdrawCount(String withdrawCount) {
            this.withdrawCount = withdrawCount;
        }

        public String getValidDesc() {
            return validDesc;
        }

        public void setValidDesc(String validDesc) {
            this.validDesc = validDesc;
        }

        public String getTotalDesc() {
            return totalDesc;
        }

        public void setTotalDesc(String totalDesc) {
            this.totalDesc = totalDesc;
        }

        public String getDescDesc() {
            return descDesc;
        }

        public void setDescDesc(String descDesc) {
            this.descDesc = descDesc;
        }

        public String getShareTips() {
            return shareTips;
        }

        public void setShareTips(String shareTips) {
            this.shareTips = shareTips;
        }

        public String getInviteTips() {
            return inviteTips;
        }

        public void setInviteTips(String inviteTips) {
            this.inviteTips = inviteTips;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getSignImage() {
            return signImage;
        }

        public void setSignImage(String signImage) {
            this.signImage = signImage;
        }

        public String getSignTitle() {
            return signTitle;
        }

        public void setSignTitle(String signTitle) {
            this.signTitle = signTitle;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getQrImage() {
            return qrImage;
        }

        public void setQrImage(String qrImage) {
            this.qrImage = qrImage;
        }

        public String getAwardTip() {
            return awardTip;
        }

        public void setAwardTip(String awardTip) {
            this.awardTip = awardTip;
        }

        public String getDescIncome() {
            return descIncome;
        }

        public void setDescIncome(String descIncome) {
            this.descIncome = descIncome;
        }

        public String getTodayDescNum() {
            return todayDescNum;
        }

        public void setTodayDescNum(String todayDescNum) {
            this.todayDescNum = todayDescNum;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public List<String> getDocs() {
            return docs;
        }

        public void setDocs(List<String> docs) {
            this.docs = docs;
        }

        public Map<String, String> getLinks() {
            return links;
        }

        public void setLinks(Map<String, String> links) {
            this.links = links;
        }
    }
}
