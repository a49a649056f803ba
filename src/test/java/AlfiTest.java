/*
 * Checks the record store helper: of two records added under one name, index 0 reads the later
 * one, the one-argument read gives the first, and after deletion the count is 0 and the read gives
 * "0".
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AlfiTest {

    @Test
    public void recordsAreReadInEnumerationOrderAndCountedUntilTheStoreIsDeleted() {
        Phone.start();
        Alfi.addRecord("catatan", "pertama");
        Alfi.addRecord("catatan", "kedua");
        assertEquals("kedua", Alfi.getRecord("catatan", 0));
        assertEquals("pertama", Alfi.getRecord("catatan", 1));
        assertEquals("pertama", Alfi.getRecord("catatan"));
        assertEquals(2, Alfi.numRecord("catatan"));
        Alfi.deleteRecord("catatan");
        assertEquals("0", Alfi.getRecord("catatan"));
        assertEquals(0, Alfi.numRecord("catatan"));
    }
}
