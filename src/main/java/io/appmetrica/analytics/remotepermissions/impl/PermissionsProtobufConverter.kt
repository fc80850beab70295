/*
 * Converts a permissions model to and from its protobuf form by encoding each permission string as
 * UTF-8 bytes and decoding the bytes back.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class PermissionsProtobufConverter : ProtobufConverter {
    override fun fromModel(model: Any): Any =
        (model as PermissionsModel).toProto()

    override fun toModel(proto: Any): Any =
        (proto as PermissionsProto).fromProto()

    fun PermissionsModel.toProto() =
        PermissionsProto().apply {
            items = permissions.map(String::toByteArray).toTypedArray()
        }

    /**
     * A null items array becomes an empty set, and repeated entries collapse into one.
     */
    fun PermissionsProto.fromProto() =
        PermissionsModel(
            items?.map { String(it) }
                ?.toSet() ?: emptySet()
        )
}
