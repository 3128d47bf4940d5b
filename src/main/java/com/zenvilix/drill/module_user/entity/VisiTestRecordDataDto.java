/*
 * Holds one page of vision-test records and turns each record into labelled display rows. The
 * outer class stores page metadata and the list of ResultBean rows as plain values, with no paging
 * logic. Each ResultBean's getKeyValueDtos builds four KeyValueDto rows from the sight value, the
 * two per-eye status codes, the test timestamp and the device number.
 */
package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class VisiTestRecordDataDto {

    private int totalCount;//数据总数
    private int pageNo;//当前页
    private int pageSize;//每页数
    private int first;
    private int totalPages;//总页数
    private boolean isHasNext;
    private int prePage;
    private boolean isHasPre;
    private int nextPage;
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

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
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

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public boolean isIsHasPre() {
        return isHasPre;
    }

    public void setIsHasPre(boolean isHasPre) {
        this.isHasPre = isHasPre;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One test record. The Object-typed fields are stored as given, and of these only sno is read
     * by the row builder, which casts it to String.
     */
    public static class ResultBean {

        private int id;
        private String sight;//视力值
        private int employerId;
        private int equipmentId;
        private int leftStatus;//左眼状态：1.正常 2：弱视
        private int rightStatus;//右眼状态：1.正常 2：弱视
        private long createTime;//检测时间
        private Object realName;//检测用户名
        private Object sno;//设备号
        private Object employerIds;
        private Object equipmentIds;
        /**
         * Public, and replaced by a fresh list on every getKeyValueDtos call.
         */
        public List<KeyValueDto> keyValueDtos;

        /**
         * Both eyes' status texts are joined with no separator. Status 1 shows normal, 2 shows the
         * one shared sight value followed by " -0.1", and any other code adds nothing. Example:
         * left 1, right 2, sight "4.8" gives "左眼：正常右眼：4.8 -0.1".
         */
        public List<KeyValueDto> getKeyValueDtos() {

            keyValueDtos = new ArrayList<>();
            String visi = "";
            if (getLeftStatus() == 1) {
                visi = "左眼：正常";
            } else if(getLeftStatus() == 2){
                visi = "左眼："+getSight()+" -0.1";
            }

            if (getRightStatus() == 1) {
                visi = visi+"右眼：正常";
            } else if(getRightStatus() == 2){
                visi = visi+"右眼："+getSight()+" -0.1";
            }

            // sight is passed on unchanged, so a null sight gives a null value in this row, while
            // the status-2 concatenation above prints "null".
            keyValueDtos.add(0,new KeyValueDto("检测视力值",getSight()));
            keyValueDtos.add(1,new KeyValueDto("检测状态",visi));
            // The test time is formatted by DateUtils.longToDate with the yyyy-MM-dd HH:mm:ss
            // pattern, so unlike the training rows it shows the date.
            keyValueDtos.add(2,new KeyValueDto("检测时间", DateUtils.longToDate(getCreateTime(),"yyyy-MM-dd HH:mm:ss")));
            // The cast succeeds only when sno is null or a String; any other object throws
            // ClassCastException while the rows are built.
            keyValueDtos.add(3,new KeyValueDto("设\t\t备",(String) getSno()));

            return keyValueDtos;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSight() {
            return sight;
        }

        public void setSight(String sight) {
            this.sight = sight;
        }

        public int getEmployerId() {
            return employerId;
        }

        public void setEmployerId(int employerId) {
            this.employerId = employerId;
        }

        public int getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(int equipmentId) {
            this.equipmentId = equipmentId;
        }

        public int getLeftStatus() {
            return leftStatus;
        }

        public void setLeftStatus(int leftStatus) {
            this.leftStatus = leftStatus;
        }

        public int getRightStatus() {
            return rightStatus;
        }

        public void setRightStatus(int rightStatus) {
            this.rightStatus = rightStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getSno() {
            return sno;
        }

        public void setSno(Object sno) {
            this.sno = sno;
        }

        public Object getEmployerIds() {
            return employerIds;
        }

        public void setEmployerIds(Object employerIds) {
            this.employerIds = employerIds;
        }

        public Object getEquipmentIds() {
            return equipmentIds;
        }

        public void setEquipmentIds(Object equipmentIds) {
            this.equipmentIds = equipmentIds;
        }
    }
}
