/*
 * Unit tests for the lite message classes. One walks AdConfigMessage.dispatchOperation through
 * operation numbers 1 to 7; the other checks that TransformingList reads its backing list through
 * a converter.
 */
package ads.proto;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.AdFormatType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdProtoTest {
    @Test
    public void configMessageAnswersOperationsAsItsSwitchSays() {
        AdConfigMessage message = AdConfigMessage.getDefaultInstance();
        assertEquals(Byte.valueOf((byte) 1), message.dispatchOperation(1, null, null));
        assertNull(message.dispatchOperation(2, null, null));
        MessageSchemaInfo info = (MessageSchemaInfo) message.dispatchOperation(3, null, null);
        assertSame(message, info.defaultInstance);
        // The schema info's third object must be the shared FieldTypes instance itself.
        assertSame(FieldTypes.INSTANCE, info.objects[2]);
        Object fresh = message.dispatchOperation(4, null, null);
        assertTrue(fresh instanceof AdConfigMessage);
        // Operation 4 must build a new message, unlike operation 6, which returns the same
        // default.
        assertNotSame(message, fresh);
        assertTrue(message.dispatchOperation(5, null, null) instanceof MessageBuilder);
        assertSame(message, message.dispatchOperation(6, null, null));
        assertNull(message.dispatchOperation(7, null, null));
    }

    @Test
    public void transformingListMapsNumbersToFormatsAndUnknownToUnspecified() {
        List<Integer> numbers = new ArrayList<>(List.of(1, 2, 99));
        TransformingList<Integer, AdFormatType> formats = new TransformingList<>(numbers, AdFormatType::fromValue);
        assertEquals(AdFormatType.BANNER, formats.get(0));
        assertEquals(AdFormatType.INTERSTITIAL, formats.get(1));
        // 99 has no format, so it maps to the unspecified value.
        assertEquals(AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED, formats.get(2));
        // Adding to the source after wrapping shows that the view follows the list rather than
        // copying it.
        numbers.add(4);
        assertEquals(4, formats.size());
        assertEquals(AdFormatType.NATIVE, formats.get(3));
    }
}
