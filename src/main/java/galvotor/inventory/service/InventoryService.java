package galvotor.inventory.service;

// (defprotocol InventoryService): the inventory service's protocol, without signatures.
public interface InventoryService {
}
