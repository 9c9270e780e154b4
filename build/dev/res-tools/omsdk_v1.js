// placeholder for the OM SDK script (not shipped here)
