/*
 * Groups a ranking entry: an id, two Integer counts (totalExecTimes and useExecTimes), an image, a
 * countDownTime string, the list of ranking rows in datas, and the caller's own row in myData,
 * both rows of type GCGameSkinRankingItem. It is a mutable bean filled by the constructor, setters
 * or nested Builder. equals, hashCode and toString recurse into the list and into myData, so their
 * results depend on GCGameSkinRankingItem's own equals, hashCode and toString.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCGameSkinRanking {
    /**
     * 排行id
     */
    private String id;
    /**
     * 总次数
     */
    private Integer totalExecTimes;
    /**
     * 已使用次数
     */
    private Integer useExecTimes;
    /**
     * 图片
     */
    private String image;
    /**
     * 倒计时
     */
    private String countDownTime;
    /**
     * 排行信息
     */
    private List<GCGameSkinRankingItem> datas;
    /**
     * 自己的排名信息
     */
    private GCGameSkinRankingItem myData;
    public GCGameSkinRanking() {
    }

    /**
     * The list is stored by reference, not copied, so the caller and this object share it, and
     * later changes to the list show through getDatas.
     */
    public GCGameSkinRanking(String id, Integer totalExecTimes, Integer useExecTimes, String image, String countDownTime, List<GCGameSkinRankingItem> datas, GCGameSkinRankingItem myData) {
        this.id = id;
        this.totalExecTimes = totalExecTimes;
        this.useExecTimes = useExecTimes;
        this.image = image;
        this.countDownTime = countDownTime;
        this.datas = datas;
        this.myData = myData;
    }

    @Override
    public String toString() {
        // datas and myData print through their own toString, so each row appears nested inside the
        // quotes, for example datas='[GCGameSkinRankingItem{name='a',...}]', and a null list
        // prints as 'null'.
        return "GCGameSkinRanking{id='" + this.id + "',totalExecTimes='" + this.totalExecTimes + "',useExecTimes='" + this.useExecTimes + "',image='" + this.image + "',countDownTime='" + this.countDownTime + "',datas='" + this.datas + "',myData='" + this.myData + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinRanking that = (GCGameSkinRanking) obj;
        // List equality is element by element and order-sensitive, so the same rows in a different
        // order make two rankings unequal; a null list equals only another null list, not an empty
        // one.
        return Objects.equals(this.id, that.id) && Objects.equals(this.totalExecTimes, that.totalExecTimes) && Objects.equals(this.useExecTimes, that.useExecTimes) && Objects.equals(this.image, that.image) && Objects.equals(this.countDownTime, that.countDownTime) && Objects.equals(this.datas, that.datas) && Objects.equals(this.myData, that.myData);
    }

    @Override
    public int hashCode() {
        // The list's hash is derived from its elements, so adding, removing or editing a row after
        // the ranking is placed in a hash-based collection changes this value.
        return Objects.hash(this.id, this.totalExecTimes, this.useExecTimes, this.image, this.countDownTime, this.datas, this.myData);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCountDownTime() {
        return this.countDownTime;
    }

    public List<GCGameSkinRankingItem> getDatas() {
        return this.datas;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public GCGameSkinRankingItem getMyData() {
        return this.myData;
    }

    /**
     * No relation between totalExecTimes and useExecTimes is enforced; useExecTimes may exceed
     * totalExecTimes, and either may be null.
     */
    public Integer getTotalExecTimes() {
        return this.totalExecTimes;
    }

    public Integer getUseExecTimes() {
        return this.useExecTimes;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setDatas(List<GCGameSkinRankingItem> datas) {
        this.datas = datas;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMyData(GCGameSkinRankingItem myData) {
        this.myData = myData;
    }

    public void setTotalExecTimes(Integer totalExecTimes) {
        this.totalExecTimes = totalExecTimes;
    }

    public void setUseExecTimes(Integer useExecTimes) {
        this.useExecTimes = useExecTimes;
    }

    public static class Builder {
        private String countDownTime;
        private List<GCGameSkinRankingItem> datas;
        private String id;
        private String image;
        private GCGameSkinRankingItem myData;
        private Integer totalExecTimes;
        private Integer useExecTimes;

        public GCGameSkinRanking build() {
            GCGameSkinRanking obj = new GCGameSkinRanking();
            obj.id = this.id;
            obj.totalExecTimes = this.totalExecTimes;
            obj.useExecTimes = this.useExecTimes;
            obj.image = this.image;
            obj.countDownTime = this.countDownTime;
            // The builder hands over the same list reference it was given, so several ranking
            // objects built from one Builder share one list.
            obj.datas = this.datas;
            obj.myData = this.myData;
            return obj;
        }

        public Builder countDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
            return this;
        }

        public Builder datas(List<GCGameSkinRankingItem> datas) {
            this.datas = datas;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder myData(GCGameSkinRankingItem myData) {
            this.myData = myData;
            return this;
        }

        public Builder totalExecTimes(Integer totalExecTimes) {
            this.totalExecTimes = totalExecTimes;
            return this;
        }

        public Builder useExecTimes(Integer useExecTimes) {
            this.useExecTimes = useExecTimes;
            return this;
        }
    }
}
