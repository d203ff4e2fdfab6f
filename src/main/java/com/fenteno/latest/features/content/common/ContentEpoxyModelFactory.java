/*
 * Turns one ParcelableViewModel into an Epoxy model and adds it to a controller. buildModels first
 * requires the data to be a ContentModel and swaps invalid data for an error row. It then picks
 * the Epoxy model class by the view model's type code and casts the data to the matching model
 * class. Each model gets the span size, and some types also get one of the listeners taken at
 * construction from the single ContentListener.
 */
package com.fenteno.latest.features.content.common;

import com.airbnb.epoxy.EpoxyController;
import com.fenteno.latest.features.content.epoxy.ContentAdEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentDividerEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentErrorEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentImageButtonEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentImageEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentLineEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentLinkEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentMapEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentSpaceEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentTextButtonEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentTextEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentUpdateEpoxyModel_;
import com.fenteno.latest.features.content.epoxy.ContentVideoEpoxyModel_;
import com.fenteno.latest.features.content.listener.ContentAdListener;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.listener.ContentListener;
import com.fenteno.latest.features.content.listener.ContentVideoListener;
import com.fenteno.latest.features.content.model.ContentAdModel;
import com.fenteno.latest.features.content.model.ContentDividerModel;
import com.fenteno.latest.features.content.model.ContentErrorModel;
import com.fenteno.latest.features.content.model.ContentImageButtonModel;
import com.fenteno.latest.features.content.model.ContentImageModel;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.latest.features.content.model.ContentLinkModel;
import com.fenteno.latest.features.content.model.ContentMapModel;
import com.fenteno.latest.features.content.model.ContentSpaceModel;
import com.fenteno.latest.features.content.model.ContentTextButtonModel;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.ContentUpdateModel;
import com.fenteno.latest.features.content.model.ContentVideoModel;
import com.fenteno.latest.features.content.model.base.ContentModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;

public class ContentEpoxyModelFactory {

    //fields.
    private final int spanSize;
    private final ContentAdListener contentAdListener;
    private final ContentVideoListener contentVideoListener;
    private final ContentEventListener contentEventListener;

    public ContentEpoxyModelFactory() {
        // With the defaults the span size is 1 and there are no listeners, so models that take a
        // listener receive null.
        this(1, (ContentListener) null);
    }

    public ContentEpoxyModelFactory(int spanSize) {
        this(spanSize, (ContentListener) null);
    }

    public ContentEpoxyModelFactory(ContentListener contentListener) {
        this(1, contentListener);
    }

    public ContentEpoxyModelFactory(int spanSize, ContentListener contentListener) {
        this.spanSize = spanSize;
        // One listener object may implement any mix of the three interfaces, and each field keeps
        // it only for the roles it implements. For example, an object that is a
        // ContentEventListener but not a ContentVideoListener reaches update, link and button
        // rows, but video rows get null.
        this.contentAdListener = contentListener instanceof ContentAdListener ? (ContentAdListener) contentListener : null;
        this.contentVideoListener = contentListener instanceof ContentVideoListener ? (ContentVideoListener) contentListener : null;
        this.contentEventListener = contentListener instanceof ContentEventListener ? (ContentEventListener) contentListener : null;
    }

    /**
     * Returns true when a model was added and false when nothing was added, which leaves the item
     * to the caller.
     */
    public boolean buildModels(EpoxyController controller, ParcelableViewModel model, long index) {
        Object data = model.getData();
        if (!(data instanceof ContentModel)) {
            // Data that is not a ContentModel, including null, is not handled here.
            return false;
        }

        ContentModel data1 = (ContentModel) data;
        // Invalid content of any type still fills its slot as an error row built from that model,
        // and counts as handled.
        if (!data1.isValid()) {
            new ContentErrorEpoxyModel_()
                    .id(ContentErrorEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                    .spanSize(spanSize)
                    .model(ContentErrorModel.create(data1))
                    .addTo(controller);
            return true;
        }

        // The case numbers are the ContentType codes, for example 11 for TYPE_TEXT and 72 for
        // TYPE_MAP. Each cast assumes the data class matches its code; a mismatch throws
        // ClassCastException.
        switch (model.getType()) {
            case 0: {
                new ContentErrorEpoxyModel_()
                        .id(ContentErrorEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentErrorModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 1: {
                new ContentUpdateEpoxyModel_()
                        .id(ContentUpdateEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .eventListener(contentEventListener)
                        .spanSize(spanSize)
                        .model((ContentUpdateModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 11: {
                new ContentTextEpoxyModel_()
                        .id(ContentTextEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentTextModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 21: {
                new ContentImageEpoxyModel_()
                        .id(ContentImageEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentImageModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 31: {
                new ContentVideoEpoxyModel_()
                        .id(ContentVideoEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentVideoModel) model.getData())
                        .listener(contentVideoListener)
                        .addTo(controller);
                break;
            }
            case 41: {
                new ContentSpaceEpoxyModel_()
                        .id(ContentSpaceEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentSpaceModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 42: {
                new ContentLineEpoxyModel_()
                        .id(ContentLineEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentLineModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 43: {
                new ContentDividerEpoxyModel_()
                        .id(ContentDividerEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentDividerModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 51: {
                new ContentLinkEpoxyModel_()
                        .id(ContentLinkEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .eventListener(contentEventListener)
                        .model((ContentLinkModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 61: {
                new ContentTextButtonEpoxyModel_()
                        .id(ContentTextButtonEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .eventListener(contentEventListener)
                        .model((ContentTextButtonModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 62: {
                new ContentImageButtonEpoxyModel_()
                        .id(ContentImageButtonEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .eventListener(contentEventListener)
                        .model((ContentImageButtonModel) model.getData())
                        .addTo(controller);
                break;
            }
            case 71: {
                new ContentAdEpoxyModel_()
                        .id(ContentAdEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentAdModel) model.getData())
                        .listener(contentAdListener)
                        .addTo(controller);
                break;
            }
            case 72: {
                new ContentMapEpoxyModel_()
                        .id(ContentMapEpoxyModel_.class.getSimpleName(), String.valueOf(index))
                        .spanSize(spanSize)
                        .model((ContentMapModel) model.getData())
                        .addTo(controller);
                break;
            }
            default:
                // Codes with no case here, such as TYPE_CUSTOM 100, add nothing and return false.
                return false;
        }
        return true;
    }
}
