/*
 * Copies a Device's id and name into a DeviceRequest.
 */
package devicemapper

import devicestore.Device
import loginmodel.DeviceRequest

object DeviceMapper {
    fun map(device: Device): DeviceRequest = DeviceRequest(deviceId = device.id, name = device.name)
}
