/*
 * Decodes a dot-separated TC string by filling a caller-supplied TCModel in place and then
 * returning that same model. Each part is Base64Url-decoded into a bit string. The part's segment
 * type selects a field sequence from SegmentEncoder's version map, and the fields are read in that
 * order while a running bit offset advances. A field's width comes from BitLength, from the
 * model's maxVendorId, or from a numCustomPurposes value decoded earlier in the segment.
 * Variable-length vectors have no fixed width, so they are measured from the value just stored in
 * the model, which means each setter must run before the offset moves on.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.encoder.Base64Url
import com.usercentrics.tcf.core.encoder.BitLength
import com.usercentrics.tcf.core.encoder.SegmentEncoder
import com.usercentrics.tcf.core.encoder.field.BooleanEncoder
import com.usercentrics.tcf.core.encoder.field.DateEncoder
import com.usercentrics.tcf.core.encoder.field.FixedVectorEncoder
import com.usercentrics.tcf.core.encoder.field.IntEncoder
import com.usercentrics.tcf.core.encoder.field.LangEncoder
import com.usercentrics.tcf.core.encoder.field.PurposeRestrictionVectorEncoder
import com.usercentrics.tcf.core.encoder.field.VendorVectorEncoder
import com.usercentrics.tcf.core.encoder.sequence.SequenceVersionMapType
import com.usercentrics.tcf.core.errors.DecodingError
import com.usercentrics.tcf.core.model.Segment
import com.usercentrics.tcf.core.model.SegmentIDs

class TCString {
    /**
     * Holds no state, so every decode call depends only on its arguments and on the model passed
     * in.
     */
    companion object {
        /**
         * @throws [DecodingError] when the given TCString(String) is invalid or [com.usercentrics.tcf.core.model.TCModel] cannot be decoded.
         */
        @Throws(DecodingError::class)
        fun decode(encodedTCString: String, model: TCModel): TCModel {
            // The version is read from the model, not from the string, and the check happens
            // before any part is parsed; any value other than 2 stops decoding at once.
            val version = model.versionNumber()
            if (version != 2) {
                throw DecodingError("Unable TCF String with version $version")
            }
            // Each dot-separated part is handled as its own segment, and all parts write into the
            // same model, so a later part can overwrite fields set by an earlier one.
            val parts = encodedTCString.split(".")
            var decodedModel: TCModel? = null
            parts.forEach { part ->
                // The segment type is read from the bits of the first character.
                val decoded = SegmentIDs.segmentList()[IntEncoder.decode(BitLength.segmentType.integer, Base64Url.decode(part[0].toString()).substring(0, BitLength.segmentType.integer)).toInt()].type
                // The whole part is decoded, including its first character, so every offset below
                // counts from the start of the segment.
                val value = Base64Url.decode(part)
                // The core segment starts with the version field.
                if (decoded == Segment.CORE.type) {
                    model.setVersion(StringOrNumber.Int(IntEncoder.decode(BitLength.version.integer, value.substring(0, BitLength.version.integer)).toInt()))
                }
                // Non-core segments begin with a segment-type prefix, so reading starts just past
                // it. The core segment is read from bit 0 because its first field is the version.
                var offset = if (decoded == Segment.CORE.type) 0 else BitLength.segmentType.integer
                // This is reset for each part, so the custom vectors are sized only by a count
                // decoded in the same segment; while it is still 0, those vectors are skipped by
                // the zero-length check.
                var numCustomPurposes = 0
                // The cast assumes the version map holds an item map; any other map type throws a
                // ClassCastException here.
                val vectorMap = (SegmentEncoder.versionMap().mapType as SequenceVersionMapType.SVMItemMap).itemMap
                // An unknown segment type throws a plain Throwable rather than a DecodingError, so
                // callers that catch only DecodingError will not catch it.
                val fieldSequence = when (decoded) {
                    "publisherTC" -> vectorMap[Segment.PUBLISHER_TC]
                    "core" -> vectorMap[Segment.CORE]
                    "vendorsDisclosed" -> vectorMap[Segment.VENDORS_DISCLOSED]
                    "vendorsAllowed" -> vectorMap[Segment.VENDORS_ALLOWED]
                    else -> throw Throwable("Invalid Value for Segment Type: $decoded")
                }
                if (fieldSequence == null) {
                    throw IllegalStateException("Unable to find fieldSequence")
                }
                // The order of keys is the bit order in the segment. Changing it would shift the
                // offset of every field after the change.
                fieldSequence.forEach { key ->
                    var length = BitLength.fromName(key)?.integer
                    // Fixed vectors without a BitLength entry take their width from
                    // model.maxVendorId(), except the publisher custom vectors, which use the
                    // numCustomPurposes value decoded earlier in this segment. The former depends
                    // on the model being filled before decode is called.
                    if (length == null && SegmentEncoder.isFixed(key)) {
                        length = if (key == "publisherCustomConsents" || key == "publisherCustomLegitimateInterests") numCustomPurposes else model.maxVendorId().asInt()
                    }
                    // A zero-length field uses no bits and leaves the model's current value
                    // unchanged; the early return skips only this key.
                    if (length == 0) {
                        return@forEach
                    }
                    // When a field has a fixed width, exactly that many bits are taken; for
                    // example, offset 20 with length 6 takes bits 20 to 25. A null length passes
                    // the rest of the segment, and the vector decoder reads as much as it needs.
                    val stringValue = value.substring(offset, if (length == null) value.length else length+offset)

                    // Every key in the sequence must have a branch here, because any unmatched key
                    // throws a DecodingError.
                    when (key) {
                        "version" -> model.setVersion(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "created" -> model.setCreated(DateEncoder.decode(length ?: 0, stringValue))
                        "lastUpdated" -> model.setLastUpdated(DateEncoder.decode(length ?: 0, stringValue))
                        "cmpId" -> model.setCmpId(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "cmpVersion" -> model.setCmpVersion(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "consentScreen" -> model.setConsentScreen(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "consentLanguage" -> model.setConsentLanguage(LangEncoder.decode(length ?: 0, stringValue))
                        "vendorListVersion" -> model.setVendorListVersion(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "policyVersion" -> model.setPolicyVersion(StringOrNumber.Int(IntEncoder.decode(length ?: 0, stringValue).toInt()))
                        "isServiceSpecific" -> model.setIsServiceSpecific(BooleanEncoder.decode(stringValue))
                        "useNonStandardStacks" -> model.setUseNonStandardStacks(BooleanEncoder.decode(stringValue))
                        "specialFeatureOptins" -> model.setSpecialFeatureOptins(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "purposeConsents" -> model.setPurposeConsents(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "purposeLegitimateInterests" -> model.setPurposeLegitimateInterests(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "purposeOneTreatment" -> model.setPurposeOneTreatment(BooleanEncoder.decode(stringValue))
                        "publisherCountryCode" -> model.setPublisherCountryCode(LangEncoder.decode(length ?: 0, stringValue))
                        "vendorConsents" -> model.setVendorConsents(VendorVectorEncoder.decode(stringValue))
                        "vendorLegitimateInterests" -> model.setVendorLegitimateInterests(VendorVectorEncoder.decode(stringValue))
                        "publisherRestrictions" -> model.setPublisherRestrictions(PurposeRestrictionVectorEncoder.decode(stringValue))
                        "publisherConsents" -> model.setPublisherConsents(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "publisherLegitimateInterests" -> model.setPublisherLegitimateInterests(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "numCustomPurposes" -> {
                            // The count is stored locally so that the custom vectors later in this
                            // segment can use it as their width; a value of 3 makes
                            // publisherCustomConsents read 3 bits.
                            numCustomPurposes = IntEncoder.decode(length ?: 0, stringValue).toInt()
                            model.setNumCustomPurposes(StringOrNumber.Int(numCustomPurposes))
                        }
                        "publisherCustomConsents" -> model.setPublisherCustomConsents(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "publisherCustomLegitimateInterests" -> model.setPublisherCustomLegitimateInterests(FixedVectorEncoder.decode(stringValue, length ?: 0))
                        "vendorsDisclosed" -> model.setVendorsDisclosed(VendorVectorEncoder.decode(stringValue))
                        "vendorsAllowed" -> model.setVendorsAllowed(VendorVectorEncoder.decode(stringValue))
                        else -> throw DecodingError("Unable to set decoded version of the key: $key")
                    }

                    // For variable-length fields, the offset grows by the bit length of the vector
                    // the setter above just stored. The branch therefore depends on the setter
                    // running first and on the model reporting a Vector or
                    // PurposeRestrictionVector type for that key.
                    offset += (length
                        ?: model.propType(key).let {
                            (it as? TCModelPropType.Vector)?.vector?.bitLength()
                                ?: (it as? TCModelPropType.PurposeRestrictionVector)?.vector?.bitLength()
                                ?: throw DecodingError("Unable to increase bitLength for key: $key")
                        })
                }
                // The assignment happens after each segment finishes, and it always refers to the
                // argument object rather than to a copy.
                decodedModel = model
            }
            // The caller gets back the same model it passed in, now filled.
            return decodedModel ?: throw DecodingError("Unable to decode given TCModel")
        }
    }
}
