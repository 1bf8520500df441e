package com.evritro.mtf.entity.result;

/**
 * The float share icon: its image and the link that a tap opens.
 */
public class FloatIconResult extends BaseResult<FloatIconResult.Data> {

    /**
     * The icon's image and link.
     */
    public static class Data {

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
