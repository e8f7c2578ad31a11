package galvotor.orchestrator.file_metadata_store;

// Interface of the protocol galvotor.orchestrator.file-metadata-store/FileMetadataStore
public interface FileMetadataStore {
    Object file_metadata(Object file_path, Object source);
}
