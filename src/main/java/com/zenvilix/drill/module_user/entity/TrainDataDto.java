/*
 * Holds one page of training-session records and turns each record into labelled display rows. The
 * outer class only stores page metadata and the list of ResultBean rows. Each ResultBean maps its
 * number codes (pattern, left and right eye level, gears) to Chinese text through its content
 * getters. getKeyValueDtos then joins those texts with the start and end timestamps, device number
 * and location into five KeyValueDto rows. The content getters write their text back into the
 * matching String fields, so a value left by an earlier call or a setter can come back when a code
 * is outside the mapped range.
 */
package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainDataDto {

    private int totalCount;//数据总数
    private int pageNo;//当前页
    private int pageSize;//每页数
    private int totalPages;//总页数
    private boolean isHasNext;
    private int nextPage;
    private boolean isHasPre;
    private int prePage;//上一页
    private int first;
    private List<ResultBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(boolean isHasNext) {
        this.isHasNext = isHasNext;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isIsHasPre() {
        return isHasPre;
    }

    public void setIsHasPre(boolean isHasPre) {
        this.isHasPre = isHasPre;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One training session; the int codes drive the *Content strings, which the getters recompute
     * on every call and which override a set value whenever the code is in range.
     */
    public static class ResultBean {

        private int id;

        private int pattern;//模式：0：所有模式 1：眼轴系统 2：后像系统 3：眼动系统
        private int leftEyes;//眼轴系统 左眼档位
        private int rightEyes;//眼轴系统 右眼档位
        private int gears;//1 轻度 2：中度 3：高度
        /**
         * These four fields act as a cache written by the content getters; a value from a setter
         * survives only while the matching code is outside its mapped range.
         */
        private String patternContent;
        private String gearsContent;
        private String leftEyesContent;
        private String rightEyesContent;
        private String province;//省份
        private String city;
        private String area;
        private String userAddress;//详细地址
        private String sno;//设备号
        /**
         * getKeyValueDtos reads these long values, not the trainStartTime/trainEndTime strings,
         * and formats each with the HH:mm pattern.
         */
        private long startTime;//本次训练开始使用时间 时间戳
        private long endTime;//本次训练结束使用时间 时间戳
        private int trainDuration;//训练时长
        private long upTime;
        private long downTime;
        private String trainStartTime;//本次训练开始使用时间
        private String trainEndTime;//本次训练结束使用时间
        private String upStartTime;//眼动训练开始使用时间
        private String upEndTime;//眼动训练结束使用时间
        private String provinceCode;
        private String cityCode;
        private String areaCode;
        /**
         * Public, and replaced with a new list on every getKeyValueDtos call, so a list given to
         * setKeyValueDtos or read straight from the field is dropped the next time the getter
         * runs.
         */
        public List<KeyValueDto> keyValueDtos;

        /**
         * Rebuilds five rows in a fixed order: mode, level, time range, device and location; only
         * the level row depends on pattern.
         */
        public List<KeyValueDto> getKeyValueDtos() {

            keyValueDtos = new ArrayList<>();
            String gears = "";
            // Pattern 1 joins both eye levels with a comma, 2 uses the severity text, 3 uses the
            // speed text; 0 or any other code leaves gears as "", and that row is still added.
            // Example: pattern 1, leftEyes 3, rightEyes 0 gives "左眼3档,右眼1档".
            if (getPattern() == 1) {//眼轴系统
                gears = getLeftEyesContent()+","+getRightEyesContent();
            } else if(getPattern() == 2){
                gears = getGearsContent();
            } else if(getPattern() == 3){
                gears = getGearsContent2();
            }
            // Indices 0 to 4 are added in ascending order to an empty list, so each add is an
            // append and the row order matches the index. getPatternContent can return null here
            // when pattern is outside 0-3 and no text was ever set.
            keyValueDtos.add(0,new KeyValueDto("模\t\t式",getPatternContent()));
            keyValueDtos.add(1,new KeyValueDto("档\t\t位",gears));
            // The time row is the two timestamps, each passed to DateUtils.longToDate with the
            // HH:mm pattern, joined by "~".
            keyValueDtos.add(2,new KeyValueDto("训练时间",DateUtils.longToDate(getStartTime(),"HH:mm")+"~"+DateUtils.longToDate(getEndTime(),"HH:mm")));
            keyValueDtos.add(3,new KeyValueDto("设\t\t备",getSno()));
            // Province, city, area and street address are joined with no separator; their getters
            // turn null into "", so a missing part drops out instead of printing "null".
            keyValueDtos.add(4,new KeyValueDto("设备位置",getProvince()+getCity()+getArea()+ getUserAddress()));

            return keyValueDtos;
        }

        /**
         * Maps leftEyes 1-12 to its level text, and 0 is shown as level 1 too. Other values keep
         * what leftEyesContent already held, and "" is returned if that is null; for example,
         * leftEyes 13 on a fresh object gives "".
         */
        public String getLeftEyesContent() {

            if (getLeftEyes() == 1
                    || getLeftEyes() == 0) {
                leftEyesContent = "左眼1档";
            } else if (getLeftEyes() == 2) {
                leftEyesContent = "左眼2档";
            } else if (getLeftEyes() == 3) {
                leftEyesContent = "左眼3档";
            } else if (getLeftEyes() == 4) {
                leftEyesContent = "左眼4档";
            } else if (getLeftEyes() == 5) {
                leftEyesContent = "左眼5档";
            } else if (getLeftEyes() == 6) {
                leftEyesContent = "左眼6档";
            } else if (getLeftEyes() == 7) {
                leftEyesContent = "左眼7档";
            } else if (getLeftEyes() == 8) {
                leftEyesContent = "左眼8档";
            } else if (getLeftEyes() == 9) {
                leftEyesContent = "左眼9档";
            } else if (getLeftEyes() == 10) {
                leftEyesContent = "左眼10档";
            } else if (getLeftEyes() == 11) {
                leftEyesContent = "左眼11档";
            } else if (getLeftEyes() == 12) {
                leftEyesContent = "左眼12档";
            }

            return leftEyesContent == null ? "" : leftEyesContent;
        }

        /**
         * Same mapping as getLeftEyesContent for the right eye: 0 and 1 both give level 1, 2-12
         * give their own level, and other values fall back to the stored rightEyesContent or "".
         */
        public String getRightEyesContent() {

            if (getRightEyes() == 1
                    || getRightEyes() == 0) {
                rightEyesContent = "右眼1档";
            } else if (getRightEyes() == 2) {
                rightEyesContent = "右眼2档";
            } else if (getRightEyes() == 3) {
                rightEyesContent = "右眼3档";
            } else if (getRightEyes() == 4) {
                rightEyesContent = "右眼4档";
            } else if (getRightEyes() == 5) {
                rightEyesContent = "右眼5档";
            } else if (getRightEyes() == 6) {
                rightEyesContent = "右眼6档";
            } else if (getRightEyes() == 7) {
                rightEyesContent = "右眼7档";
            } else if (getRightEyes() == 8) {
                rightEyesContent = "右眼8档";
            } else if (getRightEyes() == 9) {
                rightEyesContent = "右眼9档";
            } else if (getRightEyes() == 10) {
                rightEyesContent = "右眼10档";
            } else if (getRightEyes() == 11) {
                rightEyesContent = "右眼11档";
            } else if (getRightEyes() == 12) {
                rightEyesContent = "右眼12档";
            }


            return rightEyesContent == null ? "" : rightEyesContent;
        }

        public void setPatternContent(String patternContent) {
            this.patternContent = patternContent;
        }

        public void setGearsContent(String gearsContent) {
            this.gearsContent = gearsContent;
        }

        /**
         * This getter and the null-checking String getters below return "" for a null field, so
         * getKeyValueDtos never passes them on as null or concatenates "null".
         */
        public String getSno() {
            return sno == null ? "" : sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public void setKeyValueDtos(List<KeyValueDto> keyValueDtos) {
            this.keyValueDtos = keyValueDtos;
        }

        public void setLeftEyesContent(String leftEyesContent) {
            this.leftEyesContent = leftEyesContent;
        }

        public void setRightEyesContent(String rightEyesContent) {
            this.rightEyesContent = rightEyesContent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPattern() {
            return pattern;
        }

        /**
         * 0：所有模式 1：眼轴 2：后像 3：眼动
         */
        public String getPatternContent() {
            // Unlike the other content getters there is no null fallback: a pattern outside 0-3
            // with no earlier text returns null.
            if (getPattern() == 0) {
                patternContent = "所有模式";
            } else if (getPattern() == 1) {
                patternContent = "眼轴系统";
            } else if (getPattern() == 2) {
                patternContent = "后像系统";
            } else if (getPattern() == 3) {
                patternContent = "眼动系统";
            }

            return patternContent;
        }

        public void setPattern(int pattern) {
            this.pattern = pattern;
        }

        public int getLeftEyes() {
            return leftEyes;
        }

        public void setLeftEyes(int leftEyes) {
            this.leftEyes = leftEyes;
        }

        public int getRightEyes() {
            return rightEyes;
        }

        public void setRightEyes(int rightEyes) {
            this.rightEyes = rightEyes;
        }

        public int getGears() {
            return gears;
        }

        public void setGears(int gears) {
            this.gears = gears;
        }

        /**
         * Used for pattern 2. Gears 1-3 map to the three severity texts, and any other value
         * returns the stored gearsContent or "".
         */
        public String getGearsContent() {

            if (getGears() == 1) {
                gearsContent = "轻度";
            } else if (getGears() == 2) {
                gearsContent = "中度";
            } else if (getGears() == 3) {
                gearsContent = "高度";
            }

            return gearsContent == null ? "" : gearsContent;
        }

        /**
         * Used for pattern 3. It maps the same gears codes to speed texts but writes the same
         * gearsContent field as getGearsContent, so after one of them runs, the other returns that
         * text when gears is outside 1-3.
         */
        public String getGearsContent2() {

            if (getGears() == 1) {
                gearsContent = "慢";
            } else if (getGears() == 2) {
                gearsContent = "中";
            } else if (getGears() == 3) {
                gearsContent = "快";
            }

            return gearsContent == null ? "" : gearsContent;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getUserAddress() {
            return userAddress == null ? "" : userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getTrainDuration() {
            return trainDuration;
        }

        public void setTrainDuration(int trainDuration) {
            this.trainDuration = trainDuration;
        }

        public long getUpTime() {
            return upTime;
        }

        public void setUpTime(long upTime) {
            this.upTime = upTime;
        }

        public long getDownTime() {
            return downTime;
        }

        public void setDownTime(long downTime) {
            this.downTime = downTime;
        }

        public String getTrainStartTime() {
            return trainStartTime == null ? "" : trainStartTime;
        }

        public void setTrainStartTime(String trainStartTime) {
            this.trainStartTime = trainStartTime;
        }

        public String getTrainEndTime() {
            return trainEndTime == null ? "" : trainEndTime;
        }

        public void setTrainEndTime(String trainEndTime) {
            this.trainEndTime = trainEndTime;
        }

        public String getUpStartTime() {
            return upStartTime == null ? "" : upStartTime;
        }

        public void setUpStartTime(String upStartTime) {
            this.upStartTime = upStartTime;
        }

        public String getUpEndTime() {
            return upEndTime == null ? "" : upEndTime;
        }

        public void setUpEndTime(String upEndTime) {
            this.upEndTime = upEndTime;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
