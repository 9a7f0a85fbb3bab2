// Stand-in for the MIIT/MSA OAID SDK's IIdentifierListener: receives the identifiers when the device supports them.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
