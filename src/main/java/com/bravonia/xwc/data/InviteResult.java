/*
 * Response type that adds one nested InviteData object to the fields inherited from BaseResult.
 * InviteData carries six counters and a money total, each with a plain getter and setter and no
 * logic of its own.
 */
package com.bravonia.xwc.data;

public class InviteResult extends BaseResult {
    /**
     * Stays null when no InviteData has been set, so callers must check before reading the
     * counters.
     */
    private InviteData invitedata;

    public InviteData getInvitedata() {
        return invitedata;
    }

    public void setInvitedata(InviteData invitedata) {
        this.invitedata = invitedata;
    }

    /**
     * Static nested class, so it can be created without an enclosing InviteResult.
     */
    public static class InviteData {
        /**
         * myinviter is the only primitive field here, so it reads 0 when unset, while the boxed
         * fields below read null.
         */
        private int myinviter;
        /**
         * A boxed Integer is null when never set, and unboxing it into an int throws
         * NullPointerException; for example, int n = data.getInvitecount() fails if no count was
         * set.
         */
        private Integer invitecount;
        private Integer takecount;
        private Integer activationbuy;
        private Integer sendcount;
        private Integer activationsell;
        /**
         * Double, not BigDecimal, so sums of amounts are binary floating point and can show
         * rounding, such as 0.1 + 0.2 giving 0.30000000000000004.
         */
        private Double allinvitemoney;

        public int getMyinviter() {
            return myinviter;
        }

        public void setMyinviter(int myinviter) {
            this.myinviter = myinviter;
        }

        public Integer getInvitecount() {
            return invitecount;
        }

        public void setInvitecount(Integer invitecount) {
            this.invitecount = invitecount;
        }

        public Integer getTakecount() {
            return takecount;
        }

        public void setTakecount(Integer takecount) {
            this.takecount = takecount;
        }

        public Integer getActivationbuy() {
            return activationbuy;
        }

        public void setActivationbuy(Integer activationbuy) {
            this.activationbuy = activationbuy;
        }

        public Integer getSendcount() {
            return sendcount;
        }

        public void setSendcount(Integer sendcount) {
            this.sendcount = sendcount;
        }

        public Integer getActivationsell() {
            return activationsell;
        }

        public void setActivationsell(Integer activationsell) {
            this.activationsell = activationsell;
        }

        public Double getAllinvitemoney() {
            return allinvitemoney;
        }

        public void setAllinvitemoney(Double allinvitemoney) {
            this.allinvitemoney = allinvitemoney;
        }
    }
}
