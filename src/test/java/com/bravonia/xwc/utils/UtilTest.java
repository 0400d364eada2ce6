/*
 * Plain JUnit checks, with no Android runtime, of the Util and CommonUtils helpers for text,
 * dates, arrays, hashes and files.
 */
package com.bravonia.xwc.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void moneyAndPriceText() {
        assertEquals("10", Util.doubleTrans(10.0));
        assertEquals("12.5", Util.doubleTrans(12.5));
        assertEquals("0", Util.doubleTrans(0));
        // As a double, 0.1 + 0.2 is 0.30000000000000004. The text rounds to two decimals and drops
        // trailing zeros, so 12.345 becomes 12.35 and 10.0 becomes 10.
        assertEquals("0.3", Util.doubleTrans(0.1 + 0.2));
        assertEquals("12.35", Util.doubleTrans(12.345));
        // Large values stay in plain digits, not scientific notation.
        assertEquals("10000000", Util.doubleTrans(1e7));
        assertEquals(Util.doubleTrans(3.40), CommonUtils.formatMoney(3.40));
    }

    @Test
    public void dateParsingAndCountdown() throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(Util.parseDate("2024-03-05 14:07:09"));
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(14, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(9, c.get(Calendar.SECOND));
        try {
            // The AssertionError is not a ParseException, so if parsing succeeds it escapes the
            // catch and fails the test.
            Util.parseDate("05/03/2024");
            throw new AssertionError("parsed a date in another format");
        } catch (ParseException expected) {
        }
        assertEquals("00:01:30", Util.getTimeCountdown(90000));
        // Hours are not wrapped into days (26 stays 26), and leftover milliseconds are cut off,
        // never rounded up.
        assertEquals("26:03:04", Util.getTimeCountdown((26 * 3600 + 3 * 60 + 4) * 1000L + 999));
        assertEquals("00:00:00", Util.getTimeCountdown(999));
    }

    @Test
    public void bankAccountGrouping() {
        // The 19 digits split into groups of four from the left, with the last group holding 3.
        // Text that already has spaces and short numbers come back unchanged, and null comes back
        // as empty.
        assertEquals("6222 0212 3456 7890 123", Util.spiltBankAccount("6222021234567890123"));
        assertEquals("6222 0212", Util.spiltBankAccount("6222 0212"));
        assertEquals("1234", Util.spiltBankAccount("1234"));
        assertEquals("", Util.spiltBankAccount(null));
    }

    @Test
    public void arrayConcatKeepsOrder() {
        int[] ids = Util.arrayConcat(new int[0], new int[]{3, 1});
        ids = Util.arrayConcat(ids, new int[]{2});
        assertArrayEquals(new int[]{3, 1, 2}, ids);
        assertArrayEquals(new String[]{"goods", "cart", "shop"},
                Util.arrayConcat(Util.arrayConcat(new String[0], new String[]{"goods", "cart"}), new String[]{"shop"}));
    }

    @Test
    public void emojiCheck() {
        assertFalse(Util.isContainEmoji("tb_user中文123-_@."));
        assertFalse(Util.isContainEmoji(""));
        assertTrue(Util.isContainEmoji("abc\uD83D\uDE00"));
        // A surrogate pair and a single char in the U+2600 block both count as emoji.
        assertTrue(Util.isContainEmoji("\u2600"));
    }

    @Test
    public void md5IsLowerHexAndTakesMissingPassword() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5("abc"));
        // A null password hashes like an empty one, so the double hash below also matches.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CommonUtils.md5(null));
        assertEquals(CommonUtils.md5(CommonUtils.md5("")), CommonUtils.md5(CommonUtils.md5(null)));
    }

    @Test
    public void folderSizeAndDelete() throws Exception {
        File root = tmp.newFolder("cache");
        File sub = new File(root, "a/b");
        assertTrue(sub.mkdirs());
        write(new File(root, "x.jpg"), 100);
        write(new File(sub, "y.jpg"), 2048);
        // This CommonUtils is a different class, in the util package. It sums the file sizes in
        // all subfolders: 100 + 2048 = 2148.
        assertEquals(2148, com.bravonia.xwc.util.CommonUtils.getFolderSize(root));
        assertEquals("1.50", CommonUtils.formatSize(1.5));

        // false empties the folder but keeps it; true removes the folder as well.
        CommonUtils.deleteFile(root, false);
        assertTrue(root.isDirectory());
        assertEquals(0, root.list().length);
        CommonUtils.deleteFile(root, true);
        assertFalse(root.exists());
    }

    private static void write(File f, int bytes) throws Exception {
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[bytes]);
        out.close();
    }
}
