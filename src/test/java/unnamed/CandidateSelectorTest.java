package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

/** Which barcode of a frame is read: the one inside the scan window (at least 75 % of its box). */
public class CandidateSelectorTest {
    private static final ScanRect WINDOW = new ScanRect(100f, 800f, 900f, 1200f);

    private static BarcodeCandidate code(String value, float left, float top, float right, float bottom) {
        return new BarcodeCandidate(value, 32, new ScanRect(left, top, right, bottom));
    }

    @Test
    public void aCodeInsideIsChosenAndOneOutsideIgnored() {
        BarcodeCandidate inside = code("in", 200f, 900f, 800f, 1000f);
        BarcodeCandidate outside = code("out", 200f, 100f, 800f, 200f);
        assertSame(inside, CandidateSelector.select(List.of(outside, inside), WINDOW));
        assertNull(CandidateSelector.select(List.of(outside), WINDOW));
        assertNull(CandidateSelector.select(List.of(), WINDOW));
    }

    @Test
    public void aCodeCountsAsInsideFromThreeQuartersOfItsBox() {
        // 600 x 100 boxes reaching 40 and 20 px above the window: 60 % and 80 % inside.
        assertNull(CandidateSelector.select(List.of(code("a", 200f, 760f, 800f, 860f)), WINDOW));
        BarcodeCandidate mostly = code("b", 200f, 780f, 800f, 880f);
        assertSame(mostly, CandidateSelector.select(List.of(mostly), WINDOW));
        assertNull(CandidateSelector.select(List.of(code("flat", 200f, 900f, 800f, 900f)), WINDOW));
    }

    @Test
    public void ofSeveralInsideTheLargestWinsAndOnATieTheFirst() {
        BarcodeCandidate small = code("small", 200f, 900f, 400f, 950f);
        BarcodeCandidate large = code("large", 200f, 1000f, 800f, 1100f);
        BarcodeCandidate sameSize = code("same", 200f, 1050f, 800f, 1150f);
        assertSame(large, CandidateSelector.select(List.of(small, large), WINDOW));
        assertSame(large, CandidateSelector.select(List.of(large, sameSize), WINDOW));
    }
}
