/*
 * Robolectric tests that write a ParcelableEnvelope to a Parcel and read it back through CREATOR,
 * once with a payload and Bundle extras and once with both null.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.ResultPayload

@RunWith(RobolectricTestRunner::class)
class ParcelableEnvelopeTest {

    /**
     * setDataPosition(0) rewinds after writing, because otherwise the read would start at the end
     * of the data; the parcel is recycled after reading.
     */
    private fun roundTrip(envelope: ParcelableEnvelope): ParcelableEnvelope {
        val parcel = Parcel.obtain()
        envelope.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ParcelableEnvelope.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun envelopeComesBackWithVersionPayloadAndExtras() {
        val extras = EnvelopeExtras(Bundle().apply { putString("source", "storefront"); putInt("count", 3) })
        val back = roundTrip(ParcelableEnvelope(7, ResultPayload(404, "not found"), extras))

        assertEquals(7, back.version)
        assertEquals(404, back.payload.statusCode)
        assertEquals("not found", back.payload.message)
        assertEquals("storefront", back.extras.bundle.getString("source"))
        assertEquals(3, back.extras.bundle.getInt("count"))
    }

    @Test
    fun absentPayloadAndExtrasStayAbsent() {
        // Version 1 with null payload and extras must come back with both still null.
        val back = roundTrip(ParcelableEnvelope(1, null, null))

        assertEquals(1, back.version)
        assertNull(back.payload)
        assertNull(back.extras)
    }
}
