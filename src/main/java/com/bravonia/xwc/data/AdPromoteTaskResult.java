package com.bravonia.xwc.data;

public class AdPromoteTaskResult extends BaseResult {
    private AdData data;

    public AdData getData() {
        return data;
    }

    public void setData(AdData data) {
        this.data = data;
    }

    public static class AdData {
        private String linkurl;
        private String adname;
        private String pic;

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
