package com.fenteno.util.amazon;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.util.LogUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Uploads files and streams to S3 with an {@link AmazonS3Client}
 */
public class S3Uploader {


    private static final String LOG_TAG = S3Uploader.class.getSimpleName();

    private AmazonS3Client mClient;

    /**
     * Constructor
     * @param context The context, required to access AWS services.
     */
    public S3Uploader(final Context context) {

        final String identityPoolId = context.getString(R.string.aws_identity_pool_id);
        // The region is taken from the text before the first colon of the identity pool id, so an
        // id without a colon passes the whole id to Regions.fromName.
        final Regions regions = Regions.fromName(identityPoolId.split(":")[0]);
        final CognitoCachingCredentialsProvider provider =
                new CognitoCachingCredentialsProvider(context, identityPoolId, regions);

        mClient = new AmazonS3Client(provider);
        // Credentials come from the pool's region, but S3 requests always go to AP_NORTHEAST_2
        // whatever region the pool names.
        mClient.setRegion(Region.getRegion(Regions.AP_NORTHEAST_2));
    }

    /**
     * Upload a {@link File} to Amazon S3
     * @param objectKey The key in the Amazon S3 bucket, ex: users/{user-id}/upload.txt
     * @param imageFile The {@link File} to upload.
     * @return the S3 URL or null if the request failed
     */
    public String upload(final String objectKey, final File imageFile) {

        LogUtil.i(LOG_TAG, "++ upload() objectKey : " + objectKey);

        // The bucket is read from the boot config on every call, so a config change applies to the
        // next upload without rebuilding this client.
        PutObjectRequest request = new PutObjectRequest(BootResponse.defaultConfig().getS3Bucket(), objectKey, imageFile);

        if (mClient != null) {
            PutObjectResult result = mClient.putObject(request);
            LogUtil.i(LOG_TAG, "\t>> result : " + request);
            if (result != null) {
                // The returned URL is built from the key alone; the bucket and the result contents
                // play no part in it.
                return Constants.Amazon.getS3Url(objectKey);
            }
        }

        return null;
    }

    /**
     * Upload an {@link InputStream} to Amazon S3 as a JPEG image
     * @param objectKey The key in the Amazon S3 bucket, ex: users/{user-id}/upload.txt
     * @param is        InputStream
     * @return the S3 URL or null if the request failed
     */
    public String upload(final String objectKey, final InputStream is) {

        LogUtil.i(LOG_TAG, "++ upload() objectKey : " + objectKey);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        // Every stream upload is labelled image/jpeg whatever its bytes are, so non-JPEG data
        // still gets this content type.
        objectMetadata.setContentType("image/jpeg");
        // No content length is set on the metadata, so the stream length is not declared up front.
        PutObjectRequest request = new PutObjectRequest(BootResponse.defaultConfig().getS3Bucket(), objectKey, is, objectMetadata);
        if (mClient != null) {
            PutObjectResult result = mClient.putObject(request);
            LogUtil.i(LOG_TAG, "\t>> result : " + request);
            if (result != null) {
                return Constants.Amazon.getS3Url(objectKey);
            }
        }

        return null;
    }
}
