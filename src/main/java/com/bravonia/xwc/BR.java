/*
 * Gives each bindable property name a distinct int id, from 0 through 189 with no gaps, so binding
 * code can refer to a property by number instead of by name. After _all, the ids follow plain
 * character-code order of the names. Uppercase letters therefore sort before lowercase ones, and
 * '_' sorts after uppercase letters. Observable objects pass one of these ids when a property
 * changes, and bindings that read that property refresh. Ids are plain constants, so renaming or
 * adding a property shifts the numbers of every name that sorts after it.
 */
package com.bravonia.xwc;

public class BR {
    /**
     * Id 0 stands for every property at once: notifying with it makes bindings refresh all of
     * their values rather than one.
     */
    public static final int _all = 0;
    /**
     * action1Enabled through action3Enabled take ids 1 to 3, and the action block continues with
     * one visibility id and four string ids up to 8.
     */
    public static final int action1Enabled = 1;
    public static final int action2Enabled = 2;
    public static final int action3Enabled = 3;
    public static final int actionExampleVisibility = 4;
    public static final int actionIDString = 5;
    public static final int actionTBPriceString = 6;
    public static final int actionTBUserString = 7;
    public static final int actionTimeString = 8;
    public static final int allPayMoneyString = 9;
    public static final int attachLayoutVisibility = 10;
    public static final int attachTaskVisibility = 11;
    public static final int backMoneyModeString = 12;
    public static final int bankData = 13;
    public static final int bankDetailString = 14;
    public static final int bankNameString = 15;
    public static final int bankNameViewVisibility = 16;
    /**
     * bankStatusDetailColor and bankDetailString share the Detail stem but are separate ids, so
     * notifying one leaves bindings on the other untouched.
     */
    public static final int bankStatusDetailColor = 17;
    public static final int bankTagString = 18;
    public static final int bankTextString = 19;
    public static final int buyCountString = 20;
    public static final int buyMessageString = 21;
    public static final int buyNumSpec1String = 22;
    public static final int buyNumString = 23;
    public static final int buyPriceString = 24;
    public static final int buyerInfoString = 25;
    public static final int buyerList = 26;
    public static final int buyerStatusDetailColor = 27;
    public static final int buyerStatusDetailString = 28;
    public static final int buyerTagString = 29;
    public static final int checkLayoutVisibility = 30;
    public static final int city = 31;
    public static final int comNoteVisibility = 32;
    /**
     * comShop1 and comShop2 each get BuyNum, Price and Visibility ids, 33 to 35 and 36 to 38,
     * after comNoteVisibility at 32.
     */
    public static final int comShop1BuyNum = 33;
    public static final int comShop1Price = 34;
    public static final int comShop1Visibility = 35;
    public static final int comShop2BuyNum = 36;
    public static final int comShop2Price = 37;
    public static final int comShop2Visibility = 38;
    public static final int commentButtonEnabled = 39;
    public static final int commentButtonTextString = 40;
    public static final int commentTimeString = 41;
    public static final int commentTypeString = 42;
    public static final int confirmTimeString = 43;
    public static final int connectViewVisibility = 44;
    public static final int dealPrice = 45;
    public static final int deviceTypeViewVisibility = 46;
    public static final int doneEarnString = 47;
    public static final int doneTimeString = 48;
    public static final int getMoneyString = 49;
    public static final int getTime = 50;
    public static final int hurryMoneyButtonEnabled = 51;
    public static final int iDCardDetailString = 52;
    public static final int iDCardStatusDetailColor = 53;
    public static final int iDCardTagString = 54;
    /**
     * The is ids, 55 to 62, run isJdChecked to isTbChecked and then the three is_fav names,
     * because '_' has a larger code than 'T'.
     */
    public static final int isJdChecked = 55;
    public static final int isMgjChecked = 56;
    public static final int isMlsChecked = 57;
    public static final int isTaskDispatching = 58;
    public static final int isTbChecked = 59;
    public static final int is_fav_cart = 60;
    public static final int is_fav_goods = 61;
    public static final int is_fav_shop = 62;
    /**
     * jDBuyerStatusDetailColor comes before jdCheckStatus because 'D' has a smaller code than 'd'.
     */
    public static final int jDBuyerStatusDetailColor = 63;
    public static final int jDBuyerStatusDetailString = 64;
    /**
     * jd, mgj, mls and tb each have the same nine suffixes, CheckStatus through UserNoString: 65
     * to 73, 101 to 109, 110 to 118, and 169 to 178 for tb with tbPlatViewVisibility inserted.
     */
    public static final int jdCheckStatus = 65;
    public static final int jdFlSetEnabled = 66;
    public static final int jdFlSetGetVisibility = 67;
    public static final int jdFlSetNoVisibility = 68;
    public static final int jdFlSetVisibility = 69;
    public static final int jdModeString = 70;
    public static final int jdNumString = 71;
    public static final int jdUserGetString = 72;
    public static final int jdUserNoString = 73;
    public static final int keyword = 74;
    public static final int keywordData = 75;
    public static final int layoutMsgVisibility = 76;
    public static final int layoutNewHandVisibility = 77;
    public static final int layoutNoticeVisibility = 78;
    public static final int layoutTeachVisibility = 79;
    public static final int levelString = 80;
    /**
     * The limit ids pair a String and a Visibility id for each of seven stems, 14 ids from 81 to
     * 94.
     */
    public static final int limitAgeString = 81;
    public static final int limitAgeVisibility = 82;
    public static final int limitBackString = 83;
    public static final int limitBackVisibility = 84;
    public static final int limitCollectionString = 85;
    public static final int limitCollectionVisibility = 86;
    public static final int limitHBString = 87;
    public static final int limitHBVisibility = 88;
    public static final int limitLevelString = 89;
    public static final int limitLevelVisibility = 90;
    public static final int limitPlaceString = 91;
    public static final int limitPlaceVisibility = 92;
    public static final int limitSexString = 93;
    public static final int limitSexVisibility = 94;
    /**
     * mAddDatas, mELISHUO and mGJ names precede message1String, since 'A', 'E' and 'G' have
     * smaller codes than 'e'.
     */
    public static final int mAddDatas = 95;
    public static final int mELISHUOBuyerStatusDetailColor = 96;
    public static final int mELISHUOBuyerStatusDetailString = 97;
    public static final int mGJBuyerStatusDetailColor = 98;
    public static final int mGJBuyerStatusDetailString = 99;
    public static final int message1String = 100;
    public static final int mgjCheckStatus = 101;
    public static final int mgjFlSetEnabled = 102;
    public static final int mgjFlSetGetVisibility = 103;
    public static final int mgjFlSetNoVisibility = 104;
    public static final int mgjFlSetVisibility = 105;
    public static final int mgjModeString = 106;
    public static final int mgjNumString = 107;
    public static final int mgjUserGetString = 108;
    public static final int mgjUserNoString = 109;
    public static final int mlsCheckStatus = 110;
    public static final int mlsFlSetEnabled = 111;
    public static final int mlsFlSetGetVisibility = 112;
    public static final int mlsFlSetNoVisibility = 113;
    public static final int mlsFlSetVisibility = 114;
    public static final int mlsModeString = 115;
    public static final int mlsNumString = 116;
    public static final int mlsUserGetString = 117;
    public static final int mlsUserNoString = 118;
    public static final int modeString = 119;
    public static final int moneyPromoteString = 120;
    public static final int moneyTodayString = 121;
    public static final int newHandCountString = 122;
    public static final int noteString = 123;
    public static final int noticeMsgString = 124;
    public static final int noticeString = 125;
    /**
     * step1Enabled to step5Enabled are 152, 154, 157, 159 and 160, with the step note and title
     * ids sorting between them.
     */
    public static final int ownTaskRequireVisibility = 126;
    public static final int payTimeString = 127;
    public static final int payTypeViewVisibility = 128;
    public static final int personNumberString = 129;
    public static final int platIconDrawable = 130;
    public static final int platPic = 131;
    public static final int positionString = 132;
    public static final int priceRange = 133;
    public static final int qQDetailColor = 134;
    public static final int qQDetailString = 135;
    public static final int qQTagColor = 136;
    public static final int qQTagString = 137;
    public static final int rateString = 138;
    /**
     * rateString, reMoneyString and the refund ids keep this order because 'a' precedes 'e', and
     * 'M' precedes 'f'.
     */
    public static final int reMoneyString = 139;
    public static final int refundMoneyAccountString = 140;
    public static final int refundMoneyBankString = 141;
    public static final int refundMoneyString = 142;
    public static final int refundTimeString = 143;
    public static final int remarkString = 144;
    public static final int searchPrice = 145;
    public static final int sellerIDString = 146;
    public static final int sellerWangWangString = 147;
    public static final int sname = 148;
    public static final int spec1 = 149;
    public static final int statusNoteString = 150;
    public static final int statusString = 151;
    public static final int step1Enabled = 152;
    public static final int step1NoteString = 153;
    public static final int step2Enabled = 154;
    public static final int step2NoteString = 155;
    public static final int step2TitleString = 156;
    public static final int step3Enabled = 157;
    public static final int step3NoteString = 158;
    public static final int step4Enabled = 159;
    public static final int step5Enabled = 160;
    public static final int switchVisibility = 161;
    public static final int takType = 162;
    public static final int taoKeyPic = 163;
    public static final int taoKeyVisibility = 164;
    public static final int taskData = 165;
    public static final int taskID = 166;
    public static final int taskTypePic = 167;
    public static final int taskTypeStringDetailString = 168;
    public static final int tbCheckStatus = 169;
    public static final int tbFlSetEnabled = 170;
    public static final int tbFlSetGetVisibility = 171;
    public static final int tbFlSetNoVisibility = 172;
    public static final int tbFlSetVisibility = 173;
    public static final int tbModeString = 174;
    public static final int tbNumString = 175;
    public static final int tbPlatViewVisibility = 176;
    public static final int tbUserGetString = 177;
    public static final int tbUserNoString = 178;
    public static final int tbUserString = 179;
    /**
     * tbshopname follows tbUserString because lowercase 's' has a larger code than 'U'.
     */
    public static final int tbshopname = 180;
    public static final int tuwenData = 181;
    public static final int tuwenSpec1String = 182;
    public static final int type = 183;
    public static final int typeString = 184;
    public static final int userData = 185;
    /**
     * userIDString and userIdString differ only in case yet are distinct ids, 186 and 187, so a
     * change notified with one does not refresh bindings on the other.
     */
    public static final int userIDString = 186;
    public static final int userIdString = 187;
    public static final int userNameString = 188;
    /**
     * viewModel has the highest id, 189, which gives 190 ids in all counting _all.
     */
    public static final int viewModel = 189;
}
